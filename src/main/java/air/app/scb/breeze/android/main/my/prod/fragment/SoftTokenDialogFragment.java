package air.app.scb.breeze.android.main.my.prod.fragment;

public class SoftTokenDialogFragment extends androidx.fragment.app.DialogFragment {
}
