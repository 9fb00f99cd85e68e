/*
 * This is the payment screen. A Compose header at the top of the binding's root shows the order
 * id, and shows the time left while AppConfig.timerText is non-empty. Timers with variants 0 and 1
 * start when the view is created, and variant 2 starts through handleDelayElapsed. All of them go
 * into one list, so a session timeout or the view's destruction cancels every timer started so
 * far.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bluemoononlinestore.android.R
import app.bluemoononlinestore.android.databinding.FragmentPaymentsBinding
import base.BaseFragment
import config.AppConfig
import repository.api.PaymentsRepository
import viewmodel.PaymentsViewModel

/**
 * The payment of an order (argument order_id): a 5-minute payment session, and after a 10 s delay a
 * redirect countdown.
 */
class PaymentsFragment : BaseFragment<PaymentsViewModel, FragmentPaymentsBinding>() {
    /**
     * This holds every timer started, so both cancel paths reach all of them. The list is never
     * cleared, so cancelled timers stay in it and get cancelled again.
     */
    private val timers = mutableListOf<PaymentCountDownTimer>()

    override fun getViewModelClass() = PaymentsViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPaymentsBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = PaymentsRepository(api())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val order = requireArguments().getLong("order_id")
        // Index 0 puts the Compose header ahead of the views the binding already holds.
        binding.root.addView(ComposeView(requireContext()).apply {
            setContent {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.payment_for_order, order))
                    // The time-left line is drawn only while timerText is non-empty, so the empty
                    // string set in handleSessionTimeout removes it.
                    if (AppConfig.timerText.value.isNotEmpty()) Text(stringResource(R.string.payment_time_left, AppConfig.timerText.value))
                }
            }
        }, 0)
        // Variants 0 and 1 run side by side from the start. Variant 2 joins later through
        // handleDelayElapsed.
        start(0)
        start(1)
    }

    private fun start(variant: Int) {
        timers += PaymentCountDownTimer(this, variant).also { it.start() }
    }

    /**
     * The third timer, variant 2, goes into the same list, so a later timeout or onDestroyView
     * also cancels it.
     */
    fun handleDelayElapsed() = start(2)

    /** Ends the payment session: its timers stop and the screen says so. */
    fun handleSessionTimeout(cancelledByUser: Boolean) {
        timers.forEach { it.cancel() }
        // Clearing the shared text hides the time-left line in the header.
        AppConfig.timerText.value = ""
        // The flag only chooses the message: a user cancel and an expired session stop the timers
        // the same way.
        binding.tvRedirection.setText(if (cancelledByUser) R.string.payment_cancelled else R.string.payment_session_ended)
    }

    override fun onDestroyView() {
        // The timers are cancelled again here, because the screen can go away without a timeout.
        // Timers already cancelled get cancel called once more.
        timers.forEach { it.cancel() }
        super.onDestroyView()
    }
}
