/*
 * Provides one instance of each repository for Hilt's singleton component, wiring each repository
 * to the Retrofit service that ApiModule provides for it. Hilt resolves each parameter by type
 * from that same component, so a repository shares its service with anything else that injects
 * that service. Each repository is built on its first injection and reused afterward.
 * NotificationRepository is the only one built without a service.
 */
package app.lanvalor.com.com.di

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
import app.lanvalor.com.com.service.repository.AuthenticateRepository
import app.lanvalor.com.com.service.repository.BannerRepository
import app.lanvalor.com.com.service.repository.BuyAgainRepository
import app.lanvalor.com.com.service.repository.CategoriesRepository
import app.lanvalor.com.com.service.repository.CouponRepository
import app.lanvalor.com.com.service.repository.FilterRepository
import app.lanvalor.com.com.service.repository.GiftCardRepository
import app.lanvalor.com.com.service.repository.GlobalSearchRepository
import app.lanvalor.com.com.service.repository.InventoryRepository
import app.lanvalor.com.com.service.repository.LoginRepository
import app.lanvalor.com.com.service.repository.NearbyVmRepository
import app.lanvalor.com.com.service.repository.NotificationRepository
import app.lanvalor.com.com.service.repository.OrderRepository
import app.lanvalor.com.com.service.repository.PaymentOptionRepository
import app.lanvalor.com.com.service.repository.ProfileRepository
import app.lanvalor.com.com.service.repository.RefereAndEarnRepository
import app.lanvalor.com.com.service.repository.ResendOtpRepository
import app.lanvalor.com.com.service.repository.TodaysSpecialRepository
import app.lanvalor.com.com.service.repository.UpdateCartRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Every parameter below must have a binding in the singleton component, which ApiModule supplies;
 * a missing binding fails at compile time rather than at runtime.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideAuthenticateRepository(authenticateService: AuthenticateService): AuthenticateRepository {
        return AuthenticateRepository(authenticateService)
    }

    @Provides
    @Singleton
    fun provideLoginRepository(loginService: LoginService): LoginRepository {
        return LoginRepository(loginService)
    }

    @Provides
    @Singleton
    fun provideNearByVmRepository(nearbyVMService: NearbyVMService): NearbyVmRepository {
        return NearbyVmRepository(nearbyVMService)
    }

    @Provides
    @Singleton
    fun provideBannerRepository(bannerService: BannerService): BannerRepository {
        return BannerRepository(bannerService)
    }

    @Provides
    @Singleton
    fun provideResendRepository(resendOtpService: ResendOtpService): ResendOtpRepository {
        return ResendOtpRepository(resendOtpService)
    }

    @Provides
    @Singleton
    fun provideTodaysSpecialRepository(todaysSpecialService: TodaysSpecialService): TodaysSpecialRepository {
        return TodaysSpecialRepository(todaysSpecialService)
    }

    @Provides
    @Singleton
    fun provideInventoryRepository(inventoryService: InventoryService): InventoryRepository {
        return InventoryRepository(inventoryService)
    }

    /**
     * The binding is keyed on the return type, UpdateCartRepository, so consumers inject that
     * type; the CartService it wraps comes from ApiModule's provideCartService.
     */
    @Provides
    @Singleton
    fun provideCartRepository(cartService: CartService): UpdateCartRepository {
        return UpdateCartRepository(cartService)
    }

    @Provides
    @Singleton
    fun provideFilterRepository(filterService: FilterService): FilterRepository {
        return FilterRepository(filterService)
    }

    @Provides
    @Singleton
    fun provideCouponRepository(couponService: CouponService): CouponRepository {
        return CouponRepository(couponService)
    }

    @Provides
    @Singleton
    fun providePaymentOptionRepository(paymentOptionService: PaymentOptionService): PaymentOptionRepository {
        return PaymentOptionRepository(paymentOptionService)
    }

    @Provides
    @Singleton
    fun provideOrderRepository(orderService: OrderService): OrderRepository {
        return OrderRepository(orderService)
    }

    @Provides
    @Singleton
    fun provideCategoriesRepository(categoriesService: CategoriesService): CategoriesRepository {
        return CategoriesRepository(categoriesService)
    }

    @Provides
    @Singleton
    fun provideProfilesRepository(profileDetailsServcie: ProfileDetailsService): ProfileRepository {
        return ProfileRepository(profileDetailsServcie)
    }

    @Provides
    @Singleton
    fun provideReferAndEarnRepository(referAndEarnService: ReferAndEarnService) : RefereAndEarnRepository {
        return RefereAndEarnRepository(referAndEarnService)
    }

    @Provides
    @Singleton
    fun provideNotificationRepository() : NotificationRepository {
        return NotificationRepository()
    }

    @Provides
    @Singleton
    fun provideGlobalSearchRepository(globalSearchService: GlobalSearchService) : GlobalSearchRepository {
        return GlobalSearchRepository(globalSearchService)
    }

    @Provides
    @Singleton
    fun provideBuyAgainRepository(buyAgainService: BuyAgainService) : BuyAgainRepository {
        return BuyAgainRepository(buyAgainService)
    }

    @Provides
    @Singleton
    fun provideGiftCardRepository(giftCardService: GiftCardService) : GiftCardRepository {
        // GiftCardRepository receives the same GiftCardService instance that any other class
        // injects, since that service is a singleton too.
        return GiftCardRepository(giftCardService)
    }
}
