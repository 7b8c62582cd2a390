package air.app.scb.breeze.android.main.my.prod.fragment;

public class InboxSliderFragment extends BaseFragment {
}
