package ui.popup;

/**
 * Refreshes the unread-message badges of the message centre (MyMsgActivity.refreshCallback).
 */
public interface UnreadBadges {

	void refresh();
}
