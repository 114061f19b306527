/*
 * Supplies RequestInterceptor by calling NetworkModule.provideRequestInterceptor, with no other
 * dependencies, each time get runs.
 */
package app.lanvalor.com.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideRequestInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    return provideRequestInterceptor(module);
  }

  public static NetworkModule_ProvideRequestInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRequestInterceptorFactory(module);
  }

  public static RequestInterceptor provideRequestInterceptor(NetworkModule instance) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor());
  }
}
