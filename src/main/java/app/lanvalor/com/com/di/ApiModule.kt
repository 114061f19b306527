/*
 * Builds the app's HTTP stack for Hilt's singleton component: one OkHttpClient with logging,
 * header-adding and Chucker interceptors, a Gson that reads and writes only fields marked @Expose,
 * and a shared Retrofit.Builder bound to the build's base URL. Each service provider calls build()
 * on that shared builder and creates a Retrofit proxy for its interface, so every service uses the
 * same client, base URL and converter. The client is made when the object is first loaded, not
 * through Hilt, and each provided service is created once for the application component.
 */
package app.lanvalor.com.com.di

import app.lanvalor.com.BuildConfig
import app.lanvalor.com.com.service.api.AuthenticateService
import app.lanvalor.com.com.service.api.BannerService
import app.lanvalor.com.com.service.api.BuyAgainService
import app.lanvalor.com.com.service.api.CartService
import app.lanvalor.com.com.service.api.CategoriesService
import app.lanvalor.com.com.service.api.CouponService
import app.lanvalor.com.com.service.api.FilterService
import app.lanvalor.com.com.service.api.GiftCardService
import app.lanvalor.com.com.service.api.GlobalSearchService
import app.lanvalor.com.com.service.api.InventoryService
import app.lanvalor.com.com.service.api.LoginService
import app.lanvalor.com.com.service.api.NearbyVMService
import app.lanvalor.com.com.service.api.OrderService
import app.lanvalor.com.com.service.api.PaymentOptionService
import app.lanvalor.com.com.service.api.ProfileDetailsService
import app.lanvalor.com.com.service.api.ReferAndEarnService
import app.lanvalor.com.com.service.api.ResendOtpService
import app.lanvalor.com.com.service.api.TodaysSpecialService
import app.lanvalor.com.com.utils.BaseApplication

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    // The bearer token is kept out of the logged request headers
    var mHttpLoggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        .apply { redactHeader("Authorization") }
    /**
     * Built once, when ApiModule is first initialized, so BaseApplication.context must already be
     * set by then or the !! throws and the module fails to load. Body logging happens only in
     * debug builds. Requests pass the interceptors in the order added (logging, then
     * ServiceInterceptor, which adds the auth and app headers, then Chucker), and responses come
     * back in reverse order. Reassigning this var after provideRetrofit has run does not change
     * the provided builder, which already holds the old client.
     */
    var mOkHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(mHttpLoggingInterceptor)
        .addInterceptor(ServiceInterceptor())
        .addInterceptor(ChuckerInterceptor(BaseApplication.context!!))
        .build()

    @Provides
    @Singleton
    fun provideGsonBuilder() : Gson {
        // With excludeFieldsWithoutExposeAnnotation, a field lacking @Expose is skipped both ways:
        // it keeps its default value when a response is parsed and is left out when a request body
        // is written.
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson) : Retrofit.Builder {
        // The unbuilt builder is the singleton, so each service provider's build() makes its own
        // Retrofit instance from the same settings. baseUrl throws IllegalArgumentException if the
        // URL's path does not end in '/'.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(mOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
    }


    @Provides
    @Singleton
    fun provideAuthenticateService(retrofit: Retrofit.Builder): AuthenticateService {
        // Every provider below follows this pattern: a new Retrofit from the shared builder, then
        // create() returns a proxy implementing the interface, whose calls run through
        // mOkHttpClient.
        return retrofit
            .build()
            .create(AuthenticateService::class.java)
    }

    @Provides
    @Singleton
    fun provideLoginService(retrofit: Retrofit.Builder): LoginService {
        return retrofit
            .build()
            .create(LoginService::class.java)
    }

    @Provides
    @Singleton
    fun provideNearbyVmService(retrofit: Retrofit.Builder): NearbyVMService {
        return retrofit
            .build()
            .create(NearbyVMService::class.java)
    }

    @Provides
    @Singleton
    fun provideBannerService(retrofit: Retrofit.Builder): BannerService {
        return retrofit
            .build()
            .create(BannerService::class.java)
    }

    @Provides
    @Singleton
    fun provideResendOtpService(retrofit: Retrofit.Builder): ResendOtpService {
        return retrofit
            .build()
            .create(ResendOtpService::class.java)
    }

    @Provides
    @Singleton
    fun provideTodaysSpecialService(retrofit: Retrofit.Builder): TodaysSpecialService {
        return retrofit
            .build()
            .create(TodaysSpecialService::class.java)
    }

    /**
     * Hilt matches providers by return type, so this method and provideCategories bind
     * InventoryService and CategoriesService whatever the method names say.
     */
    @Provides
    @Singleton
    fun provideInventoryData(retrofit: Retrofit.Builder): InventoryService {
        return retrofit
            .build()
            .create(InventoryService::class.java)
    }

    @Provides
    @Singleton
    fun provideCartService(retrofit: Retrofit.Builder): CartService {
        return retrofit
            .build()
            .create(CartService::class.java)
    }

    @Provides
    @Singleton
    fun provideFilterService(retrofit: Retrofit.Builder): FilterService {
        return retrofit
            .build()
            .create(FilterService::class.java)
    }

    @Provides
    @Singleton
    fun provideCouponService(retrofit: Retrofit.Builder): CouponService {
        return retrofit
            .build()
            .create(CouponService::class.java)
    }

    @Provides
    @Singleton
    fun providePaymentOptionService(retrofit: Retrofit.Builder): PaymentOptionService {
        return retrofit
            .build()
            .create(PaymentOptionService::class.java)
    }

    @Provides
    @Singleton
    fun provideOrderService(retrofit: Retrofit.Builder): OrderService {
        return retrofit
            .build()
            .create(OrderService::class.java)
    }

    @Provides
    @Singleton
    fun provideCategories(retrofit: Retrofit.Builder): CategoriesService {
        return  retrofit
            .build()
            .create(CategoriesService::class.java)
    }

    @Provides
    @Singleton
    fun provideProfileService(retrofit: Retrofit.Builder): ProfileDetailsService {
       return retrofit
            .build()
            .create(ProfileDetailsService::class.java)
    }

    @Provides
    @Singleton
    fun provideReferAndService(retrofit: Retrofit.Builder) : ReferAndEarnService {
        return retrofit
            .build()
            .create(ReferAndEarnService::class.java)
    }

    @Provides
    @Singleton
    fun provideGlobalSearchService(retrofit: Retrofit.Builder) : GlobalSearchService {
        return retrofit
            .build()
            .create(GlobalSearchService::class.java)
    }

    @Provides
    @Singleton
    fun provideBuyAgainService(retrofit: Retrofit.Builder) : BuyAgainService {
        return retrofit
            .build()
            .create(BuyAgainService::class.java)
    }

    @Provides
    @Singleton
    fun provideGiftCardService(retrofit: Retrofit.Builder) : GiftCardService {
        return retrofit
            .build()
            .create(GiftCardService::class.java)
    }
}
