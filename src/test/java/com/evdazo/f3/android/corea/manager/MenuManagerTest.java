/*
 * Checks that MenuManager.addMenuItem adds a titled item with an icon for delete and for setting,
 * and adds nothing for refresh.
 */
package com.evdazo.f3.android.corea.manager;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuManagerTest
{
	@Test
	public void addsEachItemWithTitleAndIcon()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A PopupMenu is used only to get a real Menu instance to add items to.
		Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
		MenuManager.addMenuItem(menu, MenuManager.MENU_REFRESH);
		// Refresh adds no item, so the menu stays empty.
		assertEquals(0, menu.size());
		MenuManager.addMenuItem(menu, MenuManager.MENU_DELETE);
		MenuManager.addMenuItem(menu, MenuManager.MENU_SETTING);
		assertEquals(2, menu.size());
		// The titles are the Chinese labels, matched as plain strings.
		assertEquals("删除", menu.findItem(MenuManager.MENU_DELETE).getTitle().toString());
		assertNotNull(menu.findItem(MenuManager.MENU_DELETE).getIcon());
		assertEquals("设置", menu.findItem(MenuManager.MENU_SETTING).getTitle().toString());
		assertNotNull(menu.findItem(MenuManager.MENU_SETTING).getIcon());
	}
}
