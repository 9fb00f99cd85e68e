/*
 * Counts down once a second and acts according to variant. Variant 0 publishes the remaining time
 * as minutes:seconds to AppConfig.timerText and calls handleSessionTimeout(false) when it ends.
 * Variant 1 shows nothing and calls handleDelayElapsed when it ends. Every other variant writes
 * "Redirecting in N seconds" into the binding's tvRedirection and does nothing when it ends. The
 * timer only runs after start is called on it.
 */
package ui;

import android.os.CountDownTimer;
import android.text.Html;

import app.bluemoononlinestore.android.databinding.FragmentPaymentsBinding;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import config.AppConfig;

public final class PaymentCountDownTimer extends CountDownTimer {
    public final int variant;
    public final PaymentsFragment fragment;

    public PaymentCountDownTimer(PaymentsFragment paymentsFragment, int i) {
        // Variant 1 runs for 10 s, variant 2 for 5 s, any other for 5 min; each ticks every second
        super(i == 1 ? 10000L : (i == 2 ? 5000L : 300000L), 1000L);
        // Read in both callbacks to choose the behaviour, so it must match the duration picked in
        // the super call.
        this.variant = i;
        this.fragment = paymentsFragment;
    }

    private final void reset() {}

    private final void tick(long millis) {}

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.variant) {
            case 0:
                // Variant 0 runs the full 300000 ms before reaching here, and it passes false to
                // the fragment's timeout handler.
                this.fragment.handleSessionTimeout(false);
                return;
            case 1:
                // Reached only after variant 1's 10000 ms.
                this.fragment.handleDelayElapsed();
                return;
            default:
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.variant) {
            case 0:
                {
                    // Remaining time as minutes:seconds
                    Object[] args = {Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))};
                    // For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as
                    // "2:05".
                    String timeText = String.format("%d:%02d", Arrays.copyOf(args, args.length));
                    AppConfig appConfig = AppConfig.INSTANCE;
                    // Publishes through the shared AppConfig state rather than a view, so anything
                    // reading timerText updates on each tick.
                    AppConfig.timerText.setValue(timeText);
                    return;
                }
            case 1:
                // Variant 1 counts down silently; only its finish matters.
                break;
            default:
                {
                    PaymentsFragment paymentsFragment = this.fragment;
                    // Seconds within the current minute. For example, 3000 ms gives 3 - 0 = 3, and
                    // for variant 2's 5000 ms run this is simply the whole seconds left.
                    Object[] secondsArgs = {Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))};
                    String seconds = String.format("%d", Arrays.copyOf(secondsArgs, secondsArgs.length));
                    // Flag 0 is the legacy parsing mode; the text carries no tags, so it displays
                    // unchanged.
                    CharSequence fromHtml = Html.fromHtml("Redirecting in " + seconds + " seconds", 0);
                    ((FragmentPaymentsBinding) paymentsFragment.getBinding()).tvRedirection.setText(fromHtml);
                    break;
                }
        }
    }
}
