package unnamed;

import air.app.scb.breeze.android.main.my.prod.adapter.OverviewListAdapter;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.ProductSummaryVO;

/**
 * Shows a product summary on the overview (posted to its handler): the accounts, cards and loans
 * are kept on the fragment and listed (rows open their history on a click and can be dragged onto
 * each other to move money), and the time of the last update is shown.
 */
public class PostProductSummaryRunnable implements Runnable {
    public final OverviewFragment fragment;
    public final ProductSummaryVO productSummaryVO;

    public PostProductSummaryRunnable(OverviewFragment fragment, ProductSummaryVO productSummaryVO) {
        this.fragment = fragment;
        this.productSummaryVO = productSummaryVO;
    }

    @Override
    public void run() {
        if (productSummaryVO == null || !fragment.isAdded()) {
            return;
        }
        fragment.accounts = productSummaryVO.accountList;
        fragment.cards = productSummaryVO.cardList;
        fragment.loans = productSummaryVO.loanList;
        fragment.adapter = new OverviewListAdapter(fragment.getActivity(), productSummaryVO);
        if (fragment.listView != null) {
            fragment.listView.setAdapter(fragment.adapter);
            fragment.listView.setOnItemClickListener(fragment.new AccountItemClickListener());
            fragment.listView.setOnDragAndDrop(fragment.dragAndDropListener);
        }
        if (fragment.lastUpdateTextView != null) {
            fragment.lastUpdateTextView.setText(WSServiceFactory.getInstance().getLastUpdateString());
        }
    }
}
