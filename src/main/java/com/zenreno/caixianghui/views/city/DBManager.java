package com.zenreno.caixianghui.views.city;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dou361.dialogui.bean.TieBean;
import com.zenreno.caixianghui.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The region dictionary (provinces, cities, districts) as an SQLite database:
 * dict_ad_province(id, name), dict_ad_city(id, name, province_i) and dict_ad_area(id, name,
 * city_id). The database is built on first use from res/raw/regions.csv, whose lines are
 * "code,name" with the national division codes: two digits for a province, four for a city (its
 * province is the first two), six for a district (its city is the first four).
 */
public class DBManager {

    private static final String DB_NAME = "regions.db";

    private final Context mContext;
    private SQLiteDatabase mDatabase;

    public DBManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Opens the database, building it first when the app doesn't have it yet.
     */
    public void openDateBase() {
        File file = mContext.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            build(file);
        }
        mDatabase = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
    }

    /**
     * Runs a query whose first column is a name and second an id, with args bound to its ?
     * placeholders, and returns its rows.
     */
    public ArrayList<TieBean> getCityList(String sql, String... args) {
        ArrayList<TieBean> list = new ArrayList<>();
        try (Cursor cursor = mDatabase.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                list.add(new TieBean(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return list;
    }

    private void build(File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        File tmp = new File(file.getPath() + ".tmp");
        tmp.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tmp, null);
        try {
            db.beginTransaction();
            db.execSQL("CREATE TABLE dict_ad_province (id INTEGER PRIMARY KEY, name TEXT)");
            db.execSQL("CREATE TABLE dict_ad_city (id INTEGER PRIMARY KEY, name TEXT, province_i INTEGER)");
            db.execSQL("CREATE TABLE dict_ad_area (id INTEGER PRIMARY KEY, name TEXT, city_id INTEGER)");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    mContext.getResources().openRawResource(R.raw.regions), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int comma = line.indexOf(',');
                    if (comma < 0) {
                        continue;
                    }
                    String code = line.substring(0, comma);
                    ContentValues values = new ContentValues();
                    values.put("id", Integer.parseInt(code));
                    values.put("name", line.substring(comma + 1));
                    if (code.length() == 2) {
                        db.insert("dict_ad_province", null, values);
                    } else if (code.length() == 4) {
                        values.put("province_i", Integer.parseInt(code.substring(0, 2)));
                        db.insert("dict_ad_city", null, values);
                    } else {
                        values.put("city_id", Integer.parseInt(code.substring(0, 4)));
                        db.insert("dict_ad_area", null, values);
                    }
                }
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("region data can't be read", e);
        } finally {
            db.endTransaction();
            db.close();
        }
        tmp.renameTo(file);
    }
}
