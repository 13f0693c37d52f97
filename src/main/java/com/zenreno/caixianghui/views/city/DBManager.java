package com.zenreno.caixianghui.views.city;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dou361.dialogui.bean.TieBean;
import com.zenreno.caixianghui.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 省市区数据库: the region dictionary the province, city and area pickers read. Its tables are
 * dict_ad_province (id, name), dict_ad_city (id, name, province_i) and dict_ad_area (id, name,
 * city_id). The data ships as res/raw/region.sql, from which the database is built on first use.
 */
public class DBManager {

    private static final String DB_NAME = "region.db";
    private static final int DB_VERSION = 1;

    private final Context mContext;
    private SQLiteDatabase mDatabase;

    public DBManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Opens the database, building it from region.sql when it does not exist yet.
     */
    public void openDateBase() {
        if (mDatabase == null || !mDatabase.isOpen()) {
            mDatabase = new RegionOpenHelper(mContext).getReadableDatabase();
        }
    }

    /**
     * Runs a query that selects name and id, e.g. "SELECT name,id FROM dict_ad_city WHERE
     * province_i=3", and returns one TieBean(name, id) per row; an empty list when nothing matches.
     */
    public ArrayList<TieBean> getCityList(String sql) {
        ArrayList<TieBean> list = new ArrayList<>();
        Cursor cursor = mDatabase.rawQuery(sql, null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int idIndex = cursor.getColumnIndexOrThrow("id");
            while (cursor.moveToNext()) {
                list.add(new TieBean(cursor.getString(nameIndex), cursor.getInt(idIndex)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
    }

    /**
     * Creates the tables and rows by running each statement of region.sql.
     */
    private static class RegionOpenHelper extends SQLiteOpenHelper {

        private final Context mContext;

        RegionOpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
            mContext = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            StringBuilder script = new StringBuilder();
            for (String line : readScript().split("\n")) {
                if (!line.startsWith("--")) {
                    script.append(line).append('\n');
                }
            }
            for (String statement : script.toString().split(";")) {
                if (statement.trim().length() > 0) {
                    db.execSQL(statement);
                }
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        private String readScript() {
            try (InputStream in = mContext.getResources().openRawResource(R.raw.region)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return out.toString("UTF-8");
            } catch (IOException e) {
                throw new IllegalStateException("region.sql cannot be read", e);
            }
        }
    }
}
