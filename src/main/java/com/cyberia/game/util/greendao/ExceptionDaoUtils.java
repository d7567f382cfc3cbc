/*
 * Keeps ExceptionModel records in one SQLite table through SQLiteOpenHelper, with a single shared
 * helper bound to the application context. Inserts write every field except id and then set the
 * new row id on the model; reads rebuild fresh models from all columns in id order; deletion goes
 * by id, so a model must have been inserted or read before it can be deleted. JpushUtil finds its
 * reminders by the type and kaifu_id columns.
 */
package com.cyberia.game.util.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyberia.game.bean.ExceptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The local message records (ExceptionModel) in one SQLite table, in the order they were stored.
 */
public class ExceptionDaoUtils extends SQLiteOpenHelper {
    private static final String TABLE = "exception_model";
    /**
     * The shared helper; getInstance replaces it when the application context it holds is not the
     * caller's.
     */
    private static ExceptionDaoUtils instance;
    /**
     * Always an application context, kept so getInstance can compare it.
     */
    private final Context context;

    private ExceptionDaoUtils(Context context) {
        // Database file and schema version 1; onCreate makes the table on first open.
        super(context, "exception_model.db", null, 1);
        this.context = context;
    }

    /**
     * The one instance of the running application.
     */
    public static synchronized ExceptionDaoUtils getInstance(Context context) {
        // Compared by identity, so a different application object gets a new helper; storing the
        // application context keeps no activity alive.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ExceptionDaoUtils(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT gives every new row a higher id than any before it, which is what makes
        // ordering by id mean oldest stored first.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, model_id TEXT,"
                + " kaifu_id TEXT, title TEXT, content TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores the record and gives it its new id.
     */
    public void insertExceptionModel(ExceptionModel model) {
        ContentValues values = new ContentValues();
        values.put("type", model.getType());
        values.put("model_id", model.getModel_id());
        values.put("kaifu_id", model.getKaifu_id());
        values.put("title", model.getTitle());
        values.put("content", model.getContent());
        values.put("time", model.getTime());
        // SQLiteDatabase.insert returns -1 on failure, so a failed insert leaves the model's id at
        // -1.
        model.setId(getWritableDatabase().insert(TABLE, null, values));
    }

    /**
     * Every record, oldest stored first.
     */
    public List<ExceptionModel> queryAllExceptionModel() {
        return query(null, null);
    }

    /**
     * The record of this type and server opening, or null.
     */
    public ExceptionModel queryExceptionModel(String type, String kaifuId) {
        List<ExceptionModel> models = query("type = ? AND kaifu_id = ?", new String[]{type, kaifuId});
        // No unique constraint stops two rows for the same opening; then the lowest id, the
        // earliest stored, is returned.
        return models.isEmpty() ? null : models.get(0);
    }

    public void deleteExceptionModel(ExceptionModel model) {
        // Removes only the row with this id; other rows with the same kaifu_id stay.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(model.getId())});
    }

    private List<ExceptionModel> query(String selection, String[] args) {
        List<ExceptionModel> models = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws; "id" orders the
        // rows ascending.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                ExceptionModel model = new ExceptionModel();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
                model.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                model.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                model.setModel_id(cursor.getString(cursor.getColumnIndexOrThrow("model_id")));
                model.setKaifu_id(cursor.getString(cursor.getColumnIndexOrThrow("kaifu_id")));
                model.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                model.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                model.setTime(cursor.getLong(cursor.getColumnIndexOrThrow("time")));
                models.add(model);
            }
        }
        // An empty list, never null, when nothing matches.
        return models;
    }
}
