/*
 * Opens the SQLite database "npth_log.db" at version 1, passing the context through a y_2 wrapper
 * first. When the file is first created, a new LogWriter creates the tables. Upgrades do nothing.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.plugin.y_2;

import app.storage.writer.LogWriter;

/**
 * SQLite 数据库帮助类
 * 管理数据库创建、版本升级等
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Empty body: a higher version number would leave existing tables exactly as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 当数据库版本更新时，会调用这个方法
        // 在这里可以修改表结构、添加新表等，以实现数据库版本更新
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public DatabaseHelper(@Nullable Context context) {
        // The null factory selects the default cursor factory.
        super(new y_2(context), "npth_log.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //首次创建数据库的时候会调用到这里，在这里执行表的创建
        new LogWriter().createTables(db);
    }
}
