package air.app.scb.breeze.android.main.my.prod.fragment;

public class PaymentHistoryDetailsFragment extends BaseFragment {
}
