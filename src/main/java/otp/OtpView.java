package otp;

/** The loyalty OTP screen as its presenter drives it: set up, then busy while a redemption is sent. */
public interface OtpView {
    void setPresenter(Object presenter);

    void setupViews();

    void setupTranslations();

    void setupFonts();

    void showLoadingDialog();
}
