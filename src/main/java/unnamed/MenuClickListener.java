/*
 * Forwards every click, whichever view was tapped, to the menu view's selection listener as one
 * fixed menu id read from the string table.
 */
package unnamed;

import android.view.View;

import com.aleph.mainmenu.view.MainMenuView;

import strings.StringTable;

public class MenuClickListener implements View.OnClickListener{
	public final MainMenuView menuView;
	public MenuClickListener(MainMenuView view){
		menuView = view;
	}
	@Override
	public void onClick(View v) {
		final String menuId = StringTable.get(8218);//Menu Id
		menuView.getOnMainMenuSelectedListener().onMenuItemSelected(menuId);
	}

}
