/*
 * Loads the daily suitable and avoid table from a bundled SQLite file into LitePal as
 * AlmanacYjTable objects. The constructor runs a fixed sequence: copy CalendarDB.db from assets
 * when the database directory lacks it, open it read-write, read tb_almanac_yj with getAllRows,
 * pass the rows to LitePal.saveAll, and close the file. Because db is opened and closed inside the
 * constructor, getAllRows works only in that window. The file name and path are shared with the
 * other helpers in this package, so the copy happens only for the first helper that finds the file
 * missing.
 */
package cn.valritor.common.db.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.valritor.common.db.bean.AlmanacYjTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class YjDBHelper {

    public Context context;
    private SQLiteDatabase db;
    //数据库的地址
    private String DB_PATH;
    //数据库名字
    private String DB_NAME = "CalendarDB.db";

    public YjDBHelper(Context context) {
        this.context = context;
        // The parent of the full database path plus "/" gives the directory; joining DB_NAME gives
        // back the same file path.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        //初始化数据库文件
        initFile();
        // OPEN_READWRITE alone does not create a file, so a missing database makes this call
        // throw.
        db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        // Rows must be read and saved before close, since getAllRows depends on db being open.
        LitePal.saveAll(getAllRows());
        db.close();
    }

    public List<AlmanacYjTable> getAllRows() {
        AlmanacYjTable row;
        List<AlmanacYjTable> rows = new ArrayList<>();
        //rawQuery直接写查询语句，返回的是游标类型;
        Cursor c = db.rawQuery("select * from tb_almanac_yj", null);
        // A table with no rows gives an empty list, so saveAll gets nothing to store.
        if (c.getCount() > 0) {
            //将游标指向第一条记录
            c.moveToFirst();
            //逐条读出所有记录，并将记录放到rows中
            int number = c.getCount(); //获取游标的记录数
            for (int i = 0; i < number; i++) {
                c.moveToPosition(i); //将游标指向第i条记录
                //创建AlmanacYjTable对象，并将此数据库的字段值赋给该对象的相应字段，然后将此对象加入rows的末尾
                row = new AlmanacYjTable();
                // ji_xiong, gan_zhi, yi and ji are looked up by column name, so their order does
                // not matter, and other columns are dropped.
                row.setJi_xiong(c.getString(c
                        .getColumnIndex("ji_xiong")));
                row.setGan_zhi(c.getString(c
                        .getColumnIndex("gan_zhi")));
                row.setYi(c.getString(c
                        .getColumnIndex("yi")));
                row.setJi(c.getString(c
                        .getColumnIndex("ji")));

                rows.add(row);
            }
        }
        // The cursor is released before the list returns and goes to LitePal.
        c.close();
        return rows;
    }

    private void initFile() {
        File file = new File(DB_PATH + DB_NAME);
        // An already present file is trusted as is and never refreshed from assets.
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
                    // count bytes are written because the last read may be short. For example,
                    // 3000 bytes come as 1024, 1024 and 952, then read returns -1, which ends the
                    // copy.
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
