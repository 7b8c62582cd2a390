package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard;

public class DebitCardListFragment extends air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment {
}
