/*
 * Moves the almanac explanation table from a bundled SQLite file into LitePal storage. The
 * constructor does the whole job in order: it copies CalendarDB.db from assets into the app's
 * database directory if the file is absent, opens it read-write, reads every tb_almanac_explain
 * row into AlmanacExplainTable objects, passes them to LitePal.saveAll, and closes the file.
 * getAllRows needs db to be open, which holds only between that open and close. The other helpers
 * in this package use the same file name and path, so whichever runs first performs the copy.
 */
package cn.valritor.common.db.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.valritor.common.db.bean.AlmanacExplainTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ExplainDBHelper {

    public Context context;
    private SQLiteDatabase db;
    //数据库的地址
    private String DB_PATH;
    //数据库名字
    private String DB_NAME = "CalendarDB.db";

    public ExplainDBHelper(Context context) {
        this.context = context;
        // getDatabasePath returns the full file path. Taking its parent and appending "/" gives
        // the directory, so DB_PATH + DB_NAME rebuilds the same path.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        //初始化数据库文件
        initFile();
        // No create flag is passed, so a missing file, for example after a failed copy, makes this
        // open throw rather than produce an empty database.
        db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        // The rows are read and saved while the file is still open. Closing must come after this
        // line.
        LitePal.saveAll(getAllRows());
        db.close();
    }

    public List<AlmanacExplainTable> getAllRows() {
        AlmanacExplainTable row;
        List<AlmanacExplainTable> rows = new ArrayList<>();
        //rawQuery直接写查询语句，返回的是游标类型;
        Cursor c = db.rawQuery("select * from tb_almanac_explain", null);
        // An empty table skips the loop, and an empty list is returned.
        if (c.getCount() > 0) {
            //将游标指向第一条记录
            c.moveToFirst();
            //逐条读出所有记录，并将记录放到rows中
            int number = c.getCount(); //获取游标的记录数
            for (int i = 0; i < number; i++) {
                c.moveToPosition(i); //将游标指向第i条记录
                //创建AlmanacExplainTable对象，并将此数据库的字段值赋给该对象的相应字段，然后将此对象加入rows的末尾
                row = new AlmanacExplainTable();
                // Columns are looked up by name, so their order in the file does not matter. Only
                // explain_key and explain_value are read; any other columns are ignored.
                row.setExplain_key(c.getString(c
                        .getColumnIndex("explain_key")));
                row.setExplain_value(c.getString(c
                        .getColumnIndex("explain_value")));

                rows.add(row);
            }
        }
        c.close();
        return rows;
    }

    private void initFile() {
        File file = new File(DB_PATH + DB_NAME);
        // An existing file, even one left by an earlier run, is kept as is and never refreshed
        // from assets.
        if (!file.exists()) {
            //判断目录是否存在，不存在则创建
            File dir = new File(DB_PATH);
            if (!dir.exists())
                dir.mkdir();
            try (InputStream is = context.getAssets().open(DB_NAME);//输入流
                 FileOutputStream fos = new FileOutputStream(DB_PATH + DB_NAME)) {//输出流，两者用完自动关闭
                //定义缓冲流
                byte[] buffer = new byte[1024];//缓冲流
                int count = 0;//循环标识
                //开始复制assets目录的文件
                while ((count = is.read(buffer)) > 0) {
                    // Only count bytes are written because the last read may fill the buffer
                    // partly. For example, a 2500-byte asset is read as 1024, 1024 and 452 bytes,
                    // and read then returns -1, which ends the loop.
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // 复制中途失败时删掉不完整的文件，下次再从assets复制
                file.delete();
            }
        }
    }
}
