package air.app.scb.breeze.android.main.my.prod.fragment;

public class BalanceFragment extends BaseFragment {
}
