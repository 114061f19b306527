package app.lanvalor.com.com.view.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.lanvalor.com.com.utils.SessionManager
import app.lanvalor.com.com.view.ui.login.LoginActivity
import app.lanvalor.com.com.view.ui.onboarding.entity.OnBoardingPage
import app.lanvalor.com.databinding.OnboardingActivityBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * First-launch slides (one per OnBoardingPage), then login. Skip or Get started marks the first
 * launch as done, so SplashActivity stops sending the user here.
 */
class OnBoardingActivity : AppCompatActivity() {

    private lateinit var binding: OnboardingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.slider.adapter = OnBoardingPagerAdapter()
        // One tab per slide; the tab indicator follows the current slide.
        TabLayoutMediator(binding.pageIndicator, binding.slider) { _, _ -> }.attach()

        binding.slider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The last slide swaps Next and Skip for Get started.
                val isLast = position == OnBoardingPage.values().size - 1
                binding.startBtn.visibility = if (isLast) View.VISIBLE else View.GONE
                binding.nextBtn.visibility = if (isLast) View.GONE else View.VISIBLE
                binding.skipBtn.visibility = if (isLast) View.GONE else View.VISIBLE
            }
        })

        binding.nextBtn.setOnClickListener {
            binding.slider.currentItem = binding.slider.currentItem + 1
        }
        binding.skipBtn.setOnClickListener { navigateToLogin() }
        binding.startBtn.setOnClickListener { navigateToLogin() }
    }

    private fun navigateToLogin() {
        SessionManager.setFirstTimeLaunch(this, false)
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
