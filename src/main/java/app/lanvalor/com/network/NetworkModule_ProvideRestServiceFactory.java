/*
 * Supplies RestService by passing the Retrofit returned by retrofitProvider to
 * NetworkModule.provideRestService. The static method lets callers do the same without a factory
 * instance.
 */
package app.lanvalor.com.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRestServiceFactory implements Factory<RestService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRestServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestService get() {
    // The Retrofit is fetched on each get, so any sharing of instances depends on the provider
    // passed in.
    return provideRestService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRestServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRestServiceFactory(module, retrofitProvider);
  }

  public static RestService provideRestService(NetworkModule instance, Retrofit retrofit) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRestService(retrofit));
  }
}
