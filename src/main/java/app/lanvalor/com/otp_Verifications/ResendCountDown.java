package app.lanvalor.com.otp_Verifications;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Counts down the wait before a code can be sent again: the remaining seconds show in progress and
 * the resend link is hidden; when the time is up the link shows again.
 */
public class ResendCountDown extends CountDownTimer {

    private final TextView resendCode;
    private final TextView progress;

    public ResendCountDown(TextView resendCode, TextView progress, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.resendCode = resendCode;
        this.progress = progress;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        resendCode.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        progress.setText(String.format("Resend code in 00:%02d", millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        progress.setVisibility(View.GONE);
        resendCode.setVisibility(View.VISIBLE);
    }
}
