package air.app.scb.breeze.android.main.my.prod.fragment;

/** Web journey screen of the branch and ATM finder page. */
public class BranchWebFragment extends WebJourneyFragment {
}
