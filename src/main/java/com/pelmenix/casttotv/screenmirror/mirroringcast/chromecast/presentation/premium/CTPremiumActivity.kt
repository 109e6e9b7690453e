/*
 * Shows a subscription screen with three plans. Each plan's price label is filled from IAPUtils
 * when that product is found, and each plan button logs an analytics event and starts the purchase
 * for its product id. initData wires the buttons, starts an endless shake on the trial button, and
 * attaches a MySubject observer that closes the screen on "purchase_success". shakeAnimator and
 * purchaseObserver are kept so onDestroy can stop the loop and detach the observer. Going back,
 * from the icon or the system, shows an ad first and finishes once the ad closes or fails to
 * display.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.premium

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import com.google.android.gms.ads.ez.observer.MySubject
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityPremiumBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity

class CTPremiumActivity: CTBaseActivity<ActivityPremiumBinding>() {
    /**
     * Null until shakeView runs; kept so onDestroy can stop the set, which restarts itself.
     */
    private var shakeAnimator: AnimatorSet? = null
    /**
     * Holds the exact observer instance attached in initData, so onDestroy can detach it; the
     * lambda has no other reference.
     */
    private var purchaseObserver: MySubject.Observer? = null

    /**
     * The super method is not called: finish runs only from onClosed or onDisplayFaild, so the
     * screen stays open until the ad reports one of them.
     */
    public override fun onBackPressed() {
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onClosed() {
                finish()
            }

            override fun onDisplayFaild() {
                finish()
            }

            // Nothing happens while the ad is shown; the screen closes later, in onClosed.
            override fun onDisplay() {
            }
        }).showAds()
    }

    override fun initView() {
        FirebaseAnalTool.getInstance(this).trackEvent("Premium__Open")
        // Fallback text is set first, so the label holds a price even when the lookup below
        // returns null; found product details overwrite it.
        binding.tvTrial.text = getString(R.string.then_after_trial, "35$")
        val subcription1 = IAPUtils.getInstance().getSubcriptionById("premium_1")
        if (subcription1 != null) {
            binding.tvTrial.text = getString(R.string.then_after_trial, subcription1.price)
        }
        val subcription2 = IAPUtils.getInstance().getSubcriptionById("premium_2")
        if (subcription2 != null) {
            // If the lookup returns null, the monthly and yearly labels keep their layout text.
            binding.tvMonthlyPrice.text = subcription2.price
        }
        val subcription3 = IAPUtils.getInstance().getSubcriptionById("premium_3")
        if (subcription3 != null) {
            binding.tvYearlyPrice.text = subcription3.price
        }
    }

    override fun initData() {
        binding.icBack.setOnClickListener { onBackPressed() }
        binding.btnTrial.setOnClickListener {
            FirebaseAnalTool.getInstance(this).trackEvent("Premium__Free_Trial")
            IAPUtils.getInstance().callSubcriptions(this, "premium_1")
        }
        binding.btnMonthly.setOnClickListener {
            FirebaseAnalTool.getInstance(this).trackEvent("Premium__One_Month")
            IAPUtils.getInstance().callSubcriptions(this, "premium_2")
        }
        binding.btnYearly.setOnClickListener {
            FirebaseAnalTool.getInstance(this).trackEvent("Premium__One_Year")
            IAPUtils.getInstance().callSubcriptions(this, "premium_3")
        }
        shakeView(binding.btnTrial)
        // Any other message is ignored; only the exact string "purchase_success" logs the event
        // and closes the screen.
        MySubject.getInstance().attach(MySubject.Observer { data ->
            if (data == "purchase_success") {
                FirebaseAnalTool.getInstance(this).trackEvent("Premium__Purchase_Success")
                finish()
            }
        }.also { purchaseObserver = it })
    }

    private fun shakeView(view: View) {
        // Moves the view 10 pixels either side of its rest position. With REVERSE and repeatCount
        // 5 it makes 6 passes of 100 ms, about 600 ms, then the 300 ms pause follows, so each
        // cycle lasts about 900 ms.
        val shakeAnimation = ObjectAnimator.ofFloat(view, "translationX", -10f, 10f)
        shakeAnimation.duration = 100
        shakeAnimation.repeatMode = ValueAnimator.REVERSE
        shakeAnimation.repeatCount = 5
        // Idle pause between shakes
        val pauseAnimation = ValueAnimator.ofFloat(0f, 1f)
        pauseAnimation.duration = 300
        val animatorSet = AnimatorSet()
        // Runs in sequence: the pause starts only after the shake ends, and the set ends when the
        // pause does.
        animatorSet.play(shakeAnimation).before(pauseAnimation)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Restart so the shake loops until onDestroy cancels it
            override fun onAnimationEnd(animation: Animator) {
                animatorSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
        shakeAnimator = animatorSet
    }

    /**
     * Called by the base class to build the binding; the layout is inflated with no parent.
     */
    override fun viewBinding(): ActivityPremiumBinding {
        return ActivityPremiumBinding.inflate(LayoutInflater.from(this))
    }

    override fun initListener() {

    }

    override fun onDestroy() {
        // The listeners go first, so the cancel's onAnimationEnd does not start the shake again.
        shakeAnimator?.removeAllListeners()
        shakeAnimator?.cancel()
        // Detaching stops a later "purchase_success" from logging and calling finish on this
        // destroyed activity.
        purchaseObserver?.let { MySubject.getInstance().detach(it) }
        super.onDestroy()
    }

}
