/*
 * Supplies the OkHttpClient binding by pulling a Context and a RequestInterceptor from their
 * providers and passing both to NetworkModule.provideOkHttpClient. Nothing is cached inside, so
 * each get builds a new client.
 */
package app.lanvalor.com.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<RequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched at the moment get runs, not when the factory is built.
    return provideOkHttpClient(module, contextProvider.get(), requestInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<RequestInterceptor> requestInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider, requestInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Context context,
      RequestInterceptor requestInterceptor) {
    // Throws if the module returns null, so a null client never reaches the classes that depend on
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, requestInterceptor));
  }
}
