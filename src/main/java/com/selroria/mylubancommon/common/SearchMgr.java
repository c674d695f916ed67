/*
 * Keeps a per-type search history in the KeywordSearch table. saveSearchkeyword inserts a keyword
 * or bumps an existing one, matchSearchKeyword returns the newest rows whose keyword starts with a
 * prefix, and getHistoryList reduces those rows to strings. The database methods catch and log
 * exceptions, so a database failure shows up as a null or empty result or a skipped write, not a
 * throw.
 */
package com.selroria.mylubancommon.common;

import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.KeywordSearch;
import com.selroria.mylubancommon.database.KeywordSearchDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索关键字管理
 */
public class SearchMgr {
    /**
     * Turns a null from matchSearchKeyword (a caught error) into an empty list, so callers always
     * get a list of at most 8 strings, newest search first.
     */
    public static List<String> getHistoryList(String keyword, int type) {
        List<String> list = new ArrayList<String>();

        List<KeywordSearch> s = matchSearchKeyword(keyword, type);
        if (s != null) {
            for (KeywordSearch keywordSearch: s) {
                list.add(keywordSearch.getKeyword());
            }
        }

        return list;
    }

    /**
     * Returns null, not an empty list, when the helper, the DAO or the query throws.
     */
    public static List<KeywordSearch> matchSearchKeyword(String keyword, int type) {
        List<KeywordSearch> list = null;

        try {
            BVPhoneDBHelper helper = BVPhoneDBHelper.getInstance();
            KeywordSearchDao dao = helper.getKeywordSearchDaoDao();
            // 关键字作为参数绑定，前缀匹配
            String sql = String.format("where %s=%d and %s like ? order by %s DESC limit %d;",
                    KeywordSearchDao.Properties.SearchType.columnName, type,
                    KeywordSearchDao.Properties.Keyword.columnName,
                    KeywordSearchDao.Properties.LastSearchTime.columnName, 8);

            // Only the type and the column names are formatted into the SQL. The keyword goes in
            // as a bound argument with % appended, so "ab" matches "ab", "abc" and so on.
            list = dao.queryRaw(sql, keyword + "%");
        } catch (Exception e) {
            LogUtil.e("SearchMgr", LogUtil.exception2String(e));
        }

        return list;
    }

    /**
     * Null and empty keywords are dropped before the database is touched.
     */
    public static void saveSearchkeyword(String keyword, int type) {
        if (null == keyword || keyword.isEmpty()) {
            return;
        }

        try {
            BVPhoneDBHelper helper = BVPhoneDBHelper.getInstance();
            KeywordSearchDao dao = helper.getKeywordSearchDaoDao();
            QueryBuilder<KeywordSearch> queryBuilder = dao.queryBuilder();
            // A row is identified by its text together with its type: the same text saved under
            // two types gives two rows with separate hit counts.
            KeywordSearch s = queryBuilder.where(KeywordSearchDao.Properties.Keyword.eq(keyword), KeywordSearchDao.Properties.SearchType.eq(type))
                    .unique();
            if (null == s) {
                s = new KeywordSearch();
                s.setKeyword(keyword);
                s.setHitCount(1);
                s.setSearchType(type);
                s.setLastSearchTime(Tool.getNowTime());
                dao.insert(s);

                // The count covers rows of every type. After the delete, only the 8 newest rows of
                // this type remain; rows of other types are kept.
                if (dao.count() >= 200) {
                    String format = "delete from %s where %s = %d and %s not in (select %s from %s where %s = %d order by %s DESC limit %d)";
                    // The table name is written out here instead of taken from the DAO, so it has
                    // to match KeywordSearchDao's table. The limit of 8 equals the one in
                    // matchSearchKeyword, so pruning keeps exactly the rows that a "%" lookup for
                    // this type would show.
                    String sql = String.format(format, "KEYWORD_SEARCH",
                                                        KeywordSearchDao.Properties.SearchType.columnName, type,
                                                        KeywordSearchDao.Properties.Id.columnName, KeywordSearchDao.Properties.Id.columnName, "KEYWORD_SEARCH",
                                                        KeywordSearchDao.Properties.SearchType.columnName, type,
                                                        KeywordSearchDao.Properties.LastSearchTime.columnName, 8);
                    dao.getDatabase().execSQL(sql);
                }
            } else {
                // A repeat search leaves the row count unchanged, which is why pruning is only
                // checked after an insert.
                s.setHitCount(s.getHitCount() + 1);
                s.setLastSearchTime(Tool.getNowTime());
                dao.update(s);
            }
        } catch (Exception e) {
            LogUtil.e("SearchMgr", LogUtil.exception2String(e));
        }
    }

    //清除搜索历史
    public static void clearSearchKeyword() {

        try {
            BVPhoneDBHelper helper = BVPhoneDBHelper.getInstance();
            KeywordSearchDao dao = helper.getKeywordSearchDaoDao();

            // Removes the history of every type, not just one.
            dao.deleteAll();
        } catch (Exception e) {
            LogUtil.e("SearchMgr", LogUtil.exception2String(e));
        }
    }
}
