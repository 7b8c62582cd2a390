package air.app.scb.breeze.android.main.my.prod.fragment;

/** Web journey screen of the GBI (global banking) page, entered after the bank session was handed over. */
public class GBIWebFragment extends WebJourneyFragment {
}
