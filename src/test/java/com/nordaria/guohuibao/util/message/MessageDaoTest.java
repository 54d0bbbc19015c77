/*
 * Checks MessageDao against a real SQLite database in Robolectric: the table is created, two rows
 * are inserted, then existence, order by time, read flags and removal are checked in turn. Each
 * step relies on the rows left by the steps before it.
 */
package com.nordaria.guohuibao.util.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.nordaria.guohuibao.model.MessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest {

    @Test
    public void storesListsNewestFirstAndMarksRead() {
        // Robolectric gives each test a fresh app and storage, so the two rows inserted here are
        // the only ones.
        MessageDao dao = new MessageDao(RuntimeEnvironment.getApplication(), "user13800000000");
        // Must run before the inserts, or they have no table to write to.
        dao.createTable();
        dao.insert("1", "旧消息", "内容一", "2026-01-01 08:00", "0", "1");
        dao.insert("2", "新消息", "内容二", "2026-02-01 08:00", "0", "1");

        assertTrue(dao.exists("2"));
        assertFalse(dao.exists("3"));
        // The row with the later time is expected first, whatever order the rows went in.
        List<MessageBean> list = dao.queryAllSortedByTime();
        assertEquals(2, list.size());
        assertEquals("新消息", list.get(0).getNoticeTitle());

        assertFalse(dao.isRead("1"));
        // Marking row 1 must leave row 2 unread, as the next checks show.
        dao.markAsRead("1");
        assertTrue(dao.isRead("1"));
        assertFalse(dao.isRead("2"));

        dao.remove("2");
        // Two rows minus the one removed leaves 1, so remove deletes only the matching id.
        assertEquals(1, dao.queryAll().size());
    }
}
