package air.app.scb.breeze.android.main.my.prod.fragment;

/** Web journey screen of the Request-to-Pay page (payment requests the customer received). */
public class RTPWebFragment extends WebJourneyFragment {
}
