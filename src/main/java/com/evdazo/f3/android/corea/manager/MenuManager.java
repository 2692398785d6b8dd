/*
 * Adds one option-menu item, with a fixed label and icon, for the id it is given, and returns the
 * same Menu.
 */
package com.evdazo.f3.android.corea.manager;

import android.view.Menu;

import com.evdazo.f3.ec602158.android.R;

public abstract class MenuManager {
	public static final int MENU_ABOUT = 2;
	public static final int MENU_EXIT = 3;

	public static final int MENU_CHANGE_VIEW = 4;

	public static final int MENU_DELETE = 5;
	public static final int MENU_REPLY = 6;
	public static final int MENU_FORWARD = 7;
	public static final int MENU_NEW = 8;
	public static final int MENU_REFRESH = 9;
	public static final int MENU_SETTING = 10;

	/**
	 * Each item is added in group 0 with order 0, and the constant is used as its item id so a
	 * selection can be matched back to it. MENU_REFRESH and any number not listed add nothing, and
	 * the menu is returned as it was.
	 */
	public static Menu addMenuItem(Menu menu, int menuNum) {
		switch (menuNum) {
		case MENU_REFRESH:
			break;
		case MENU_ABOUT:
			menu.add(0, MENU_ABOUT, 0, "关于").setIcon(
					android.R.drawable.ic_menu_info_details);
			break;
		case MENU_EXIT:
			menu.add(0, MENU_EXIT, 0, "退出").setIcon(
					android.R.drawable.ic_menu_close_clear_cancel);
			break;
		case MENU_CHANGE_VIEW:
			menu.add(0, MENU_CHANGE_VIEW, 0, "切换视图").setIcon(
					android.R.drawable.ic_menu_help);
			break;
		case MENU_DELETE:
			menu.add(0, MENU_DELETE, 0, "删除").setIcon(
					android.R.drawable.ic_menu_delete);
			break;
		case MENU_FORWARD:
			menu.add(0, MENU_FORWARD, 0, "转发").setIcon(
					android.R.drawable.ic_menu_share);
			break;
		case MENU_NEW:
			menu.add(0, MENU_NEW, 0, "撰写").setIcon(
					android.R.drawable.ic_menu_add);
			break;
		case MENU_REPLY:
			menu.add(0, MENU_REPLY, 0, "回复").setIcon(
					android.R.drawable.ic_menu_revert);
			break;
		case MENU_SETTING:
			menu.add(0, MENU_SETTING, 0, "设置").setIcon(
					R.drawable.framework_btn_setting_n);
			break;
		}
		return menu;
	}

}
