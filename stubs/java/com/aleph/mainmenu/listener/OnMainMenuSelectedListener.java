/* Stand-in for the main-menu library's selection listener (library that can't be had). */
package com.aleph.mainmenu.listener;

public interface OnMainMenuSelectedListener {
    void onMenuItemSelected(String menuId);
}
