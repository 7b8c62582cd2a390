package air.app.scb.breeze.android.main.my.prod.fragment;

/** Web journey screen of the Click to Pay page of the card scheme. */
public class ClickToPayWebFragment extends WebJourneyFragment {
}
