/*
 * Stores Crop objects in the SQLite table crops through Room, mapping 22 columns to Crop
 * properties. Writes go through two entity adapters and one shared DELETE statement, all built in
 * the constructor, and each write method runs in its own transaction on the same RoomDatabase.
 * Reads take a pooled RoomSQLiteQuery, bind its argument at once and return an RxJava Single. That
 * Single runs the query only when subscribed and maps cursor rows to new Crop instances. The
 * single-row reads fail with EmptyResultSetException when nothing matches, while the list read
 * emits an empty list.
 */
package com.priroto.data.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priroto.data.crop.Crop;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The fields use raw adapter types but hold generic anonymous subclasses, so unchecked warnings
 * are suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public class CropDao_Impl extends CropDao {
  /**
   * Database that every read and write below goes through; its transactions bracket each write
   * method.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused by insertCrop and insertCrops; it binds a Crop's properties in
   * the column order of its INSERT.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCrop;

  /**
   * Used only by updateCrop; it binds the same columns as the insert adapter plus the id again for
   * the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCrop;

  /**
   * Holds a reusable DELETE statement that callers must acquire and release in pairs, as
   * deleteAllCrops does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCrops;

  /**
   * Builds all write statements against the given database up front; nothing runs against the
   * table until a DAO method is called.
   */
  public CropDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrop = new EntityInsertionAdapter<Crop>(__db) {
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique constraint is deleted and
        // replaced by the new values instead of failing, so inserting a Crop whose key already
        // exists overwrites that row.
        return "INSERT OR REPLACE INTO `crops`(`id`,`name`,`exp`,`level`,`takeFirst`,`maxPrice`,`minPrice`,`timeHarvest`,`photo`,`sanLuongMax`,`phase1Image`,`phase2Image`,`phase3Image`,`phase4Image`,`phase5Image`,`phase6Image`,`phase1Time`,`phase2Time`,`phase3Time`,`phase4Time`,`phase5Time`,`phase6Time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers are 1-based and must follow the column list in createQuery exactly: id
      // is 1, name is 2, and so on up to phase6Time at 22. Each null string property becomes SQL
      // NULL rather than an empty string.
      public void bind(SupportSQLiteStatement stmt, Crop value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getExp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExp());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevel());
        }
        final int _tmp;
        // takeFirst has no NULL case and is stored as an integer: true binds 1 and false binds 0.
        _tmp = value.getTakeFirst() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getMaxPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaxPrice());
        }
        if (value.getMinPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMinPrice());
        }
        if (value.getTimeHarvest() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeHarvest());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoto());
        }
        if (value.getSanLuongMax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSanLuongMax());
        }
        if (value.getPhase1Image() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhase1Image());
        }
        if (value.getPhase2Image() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhase2Image());
        }
        if (value.getPhase3Image() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhase3Image());
        }
        if (value.getPhase4Image() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhase4Image());
        }
        if (value.getPhase5Image() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhase5Image());
        }
        if (value.getPhase6Image() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhase6Image());
        }
        if (value.getPhase1Time() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhase1Time());
        }
        if (value.getPhase2Time() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhase2Time());
        }
        if (value.getPhase3Time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhase3Time());
        }
        if (value.getPhase4Time() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhase4Time());
        }
        if (value.getPhase5Time() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhase5Time());
        }
        if (value.getPhase6Time() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhase6Time());
        }
      }
    };
    this.__updateAdapterOfCrop = new EntityDeletionOrUpdateAdapter<Crop>(__db) {
      public String createQuery() {
        // Sets all 22 columns, id included, on the row picked by the WHERE id; OR REPLACE settles
        // a uniqueness clash by deleting the other conflicting row instead of failing.
        return "UPDATE OR REPLACE `crops` SET `id` = ?,`name` = ?,`exp` = ?,`level` = ?,`takeFirst` = ?,`maxPrice` = ?,`minPrice` = ?,`timeHarvest` = ?,`photo` = ?,`sanLuongMax` = ?,`phase1Image` = ?,`phase2Image` = ?,`phase3Image` = ?,`phase4Image` = ?,`phase5Image` = ?,`phase6Image` = ?,`phase1Time` = ?,`phase2Time` = ?,`phase3Time` = ?,`phase4Time` = ?,`phase5Time` = ?,`phase6Time` = ? WHERE `id` = ?";
      }

      // Positions 1 to 22 match the insert adapter; position 23 feeds the WHERE clause, and since
      // it also comes from value.id the row keeps the id it already has.
      public void bind(SupportSQLiteStatement stmt, Crop value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getExp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExp());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevel());
        }
        final int _tmp;
        _tmp = value.getTakeFirst() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getMaxPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaxPrice());
        }
        if (value.getMinPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMinPrice());
        }
        if (value.getTimeHarvest() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeHarvest());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoto());
        }
        if (value.getSanLuongMax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSanLuongMax());
        }
        if (value.getPhase1Image() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhase1Image());
        }
        if (value.getPhase2Image() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhase2Image());
        }
        if (value.getPhase3Image() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhase3Image());
        }
        if (value.getPhase4Image() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhase4Image());
        }
        if (value.getPhase5Image() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhase5Image());
        }
        if (value.getPhase6Image() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhase6Image());
        }
        if (value.getPhase1Time() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhase1Time());
        }
        if (value.getPhase2Time() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhase2Time());
        }
        if (value.getPhase3Time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhase3Time());
        }
        if (value.getPhase4Time() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhase4Time());
        }
        if (value.getPhase5Time() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhase5Time());
        }
        if (value.getPhase6Time() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhase6Time());
        }
        // A null id binds NULL here, and id = NULL is never true in SQL, so such a crop updates no
        // row.
        if (value.id == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.id);
        }
      }
    };
    // SharedSQLiteStatement hands out one compiled DELETE at a time through acquire and release,
    // so repeated calls reuse it.
    this.__preparedStmtOfDeleteAllCrops = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM crops";
        return _query;
      }
    };
  }

  @Override
  public void insertCrop(Crop crop) {
    // Success is marked only after the insert, so an exception skips setTransactionSuccessful and
    // endTransaction in finally rolls back instead of committing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCrop.insert(crop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCrops(List<Crop> crops) {
    __db.beginTransaction();
    try {
      // Every crop in the list goes through one transaction, so if the third of five items fails,
      // the first two are rolled back too.
      __insertionAdapterOfCrop.insert(crops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCrop(Crop crop) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this crop; when no row has its id, the statement changes
      // nothing and raises no error.
      __updateAdapterOfCrop.handle(crop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(List<Crop> crops) {
    __db.beginTransaction();
    try {
      // The inherited body runs inside this transaction, so all the writes it makes commit
      // together or, if it throws, roll back together.
      super.updateData(crops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCrops() {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCrops.acquire();
    __db.beginTransaction();
    try {
      // The DELETE has no WHERE clause, so it removes every row; the count of deleted rows is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCrops.release(_stmt);
    }
  }

  /**
   * Returns a Single that emits the crop whose id equals the argument, or fails with
   * EmptyResultSetException when none does.
   */
  @Override
  public Single<Crop> getCropById(String id) {
    final String _sql = "SELECT * FROM crops WHERE id = ?";
    // Takes a query sized for one argument from Room's pool; it is bound now, while this method
    // runs, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches nothing in SQL, so a null argument always ends
    // in EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // fromCallable defers the query until subscription, and each new subscription runs call again
    // with the same bound statement, so re-subscribing re-reads the row.
    return Single.fromCallable(new Callable<Crop>() {
      public Crop call() throws Exception {
        // The query runs on whichever thread subscribes; the cursor is closed in finally whether
        // the mapping succeeds or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws IllegalArgumentException and the Single fails.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfExp = _cursor.getColumnIndexOrThrow("exp");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfTakeFirst = _cursor.getColumnIndexOrThrow("takeFirst");
          final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("maxPrice");
          final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("minPrice");
          final int _cursorIndexOfTimeHarvest = _cursor.getColumnIndexOrThrow("timeHarvest");
          final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
          final int _cursorIndexOfSanLuongMax = _cursor.getColumnIndexOrThrow("sanLuongMax");
          final int _cursorIndexOfPhase1Image = _cursor.getColumnIndexOrThrow("phase1Image");
          final int _cursorIndexOfPhase2Image = _cursor.getColumnIndexOrThrow("phase2Image");
          final int _cursorIndexOfPhase3Image = _cursor.getColumnIndexOrThrow("phase3Image");
          final int _cursorIndexOfPhase4Image = _cursor.getColumnIndexOrThrow("phase4Image");
          final int _cursorIndexOfPhase5Image = _cursor.getColumnIndexOrThrow("phase5Image");
          final int _cursorIndexOfPhase6Image = _cursor.getColumnIndexOrThrow("phase6Image");
          final int _cursorIndexOfPhase1Time = _cursor.getColumnIndexOrThrow("phase1Time");
          final int _cursorIndexOfPhase2Time = _cursor.getColumnIndexOrThrow("phase2Time");
          final int _cursorIndexOfPhase3Time = _cursor.getColumnIndexOrThrow("phase3Time");
          final int _cursorIndexOfPhase4Time = _cursor.getColumnIndexOrThrow("phase4Time");
          final int _cursorIndexOfPhase5Time = _cursor.getColumnIndexOrThrow("phase5Time");
          final int _cursorIndexOfPhase6Time = _cursor.getColumnIndexOrThrow("phase6Time");
          final Crop _result;
          // Only the first row is read; when the query matched nothing, moveToFirst returns false
          // and the result stays null.
          if(_cursor.moveToFirst()) {
            _result = new Crop();
            // id is set as a field while the rest go through setters, and every column except
            // takeFirst is read as a string.
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setExp(_cursor.getString(_cursorIndexOfExp));
            _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
            final int _tmp;
            // A stored 0 becomes false and any other integer, such as 1 or 2, becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfTakeFirst);
            _result.setTakeFirst(_tmp != 0);
            _result.setMaxPrice(_cursor.getString(_cursorIndexOfMaxPrice));
            _result.setMinPrice(_cursor.getString(_cursorIndexOfMinPrice));
            _result.setTimeHarvest(_cursor.getString(_cursorIndexOfTimeHarvest));
            _result.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
            _result.setSanLuongMax(_cursor.getString(_cursorIndexOfSanLuongMax));
            _result.setPhase1Image(_cursor.getString(_cursorIndexOfPhase1Image));
            _result.setPhase2Image(_cursor.getString(_cursorIndexOfPhase2Image));
            _result.setPhase3Image(_cursor.getString(_cursorIndexOfPhase3Image));
            _result.setPhase4Image(_cursor.getString(_cursorIndexOfPhase4Image));
            _result.setPhase5Image(_cursor.getString(_cursorIndexOfPhase5Image));
            _result.setPhase6Image(_cursor.getString(_cursorIndexOfPhase6Image));
            _result.setPhase1Time(_cursor.getString(_cursorIndexOfPhase1Time));
            _result.setPhase2Time(_cursor.getString(_cursorIndexOfPhase2Time));
            _result.setPhase3Time(_cursor.getString(_cursorIndexOfPhase3Time));
            _result.setPhase4Time(_cursor.getString(_cursorIndexOfPhase4Time));
            _result.setPhase5Time(_cursor.getString(_cursorIndexOfPhase5Time));
            _result.setPhase6Time(_cursor.getString(_cursorIndexOfPhase6Time));
          } else {
            _result = null;
          }
          // An empty match is turned into an error signal rather than a null emission, because a
          // Single cannot emit null; the message carries the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage-collected, so it
      // stays bound for every subscription made before then.
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Single that emits one crop whose level equals the argument, or fails with
   * EmptyResultSetException when no crop has that level.
   */
  @Override
  public Single<Crop> getCropByLevel(String level) {
    // LIMIT 1 with no ORDER BY means that when several crops share a level, SQLite decides which
    // one comes back, and the choice is not fixed.
    final String _sql = "SELECT * FROM crops WHERE level = ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with id, a null level binds NULL, which matches no row and so always leads to the
    // empty-result error.
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    // Uses the same deferred, re-runnable Single as getCropById; only the SQL and the bound
    // argument differ.
    return Single.fromCallable(new Callable<Crop>() {
      public Crop call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfExp = _cursor.getColumnIndexOrThrow("exp");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfTakeFirst = _cursor.getColumnIndexOrThrow("takeFirst");
          final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("maxPrice");
          final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("minPrice");
          final int _cursorIndexOfTimeHarvest = _cursor.getColumnIndexOrThrow("timeHarvest");
          final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
          final int _cursorIndexOfSanLuongMax = _cursor.getColumnIndexOrThrow("sanLuongMax");
          final int _cursorIndexOfPhase1Image = _cursor.getColumnIndexOrThrow("phase1Image");
          final int _cursorIndexOfPhase2Image = _cursor.getColumnIndexOrThrow("phase2Image");
          final int _cursorIndexOfPhase3Image = _cursor.getColumnIndexOrThrow("phase3Image");
          final int _cursorIndexOfPhase4Image = _cursor.getColumnIndexOrThrow("phase4Image");
          final int _cursorIndexOfPhase5Image = _cursor.getColumnIndexOrThrow("phase5Image");
          final int _cursorIndexOfPhase6Image = _cursor.getColumnIndexOrThrow("phase6Image");
          final int _cursorIndexOfPhase1Time = _cursor.getColumnIndexOrThrow("phase1Time");
          final int _cursorIndexOfPhase2Time = _cursor.getColumnIndexOrThrow("phase2Time");
          final int _cursorIndexOfPhase3Time = _cursor.getColumnIndexOrThrow("phase3Time");
          final int _cursorIndexOfPhase4Time = _cursor.getColumnIndexOrThrow("phase4Time");
          final int _cursorIndexOfPhase5Time = _cursor.getColumnIndexOrThrow("phase5Time");
          final int _cursorIndexOfPhase6Time = _cursor.getColumnIndexOrThrow("phase6Time");
          final Crop _result;
          // With LIMIT 1 the cursor holds at most one row, so moveToFirst either maps it or leaves
          // the result null.
          if(_cursor.moveToFirst()) {
            _result = new Crop();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setExp(_cursor.getString(_cursorIndexOfExp));
            _result.setLevel(_cursor.getString(_cursorIndexOfLevel));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTakeFirst);
            _result.setTakeFirst(_tmp != 0);
            _result.setMaxPrice(_cursor.getString(_cursorIndexOfMaxPrice));
            _result.setMinPrice(_cursor.getString(_cursorIndexOfMinPrice));
            _result.setTimeHarvest(_cursor.getString(_cursorIndexOfTimeHarvest));
            _result.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
            _result.setSanLuongMax(_cursor.getString(_cursorIndexOfSanLuongMax));
            _result.setPhase1Image(_cursor.getString(_cursorIndexOfPhase1Image));
            _result.setPhase2Image(_cursor.getString(_cursorIndexOfPhase2Image));
            _result.setPhase3Image(_cursor.getString(_cursorIndexOfPhase3Image));
            _result.setPhase4Image(_cursor.getString(_cursorIndexOfPhase4Image));
            _result.setPhase5Image(_cursor.getString(_cursorIndexOfPhase5Image));
            _result.setPhase6Image(_cursor.getString(_cursorIndexOfPhase6Image));
            _result.setPhase1Time(_cursor.getString(_cursorIndexOfPhase1Time));
            _result.setPhase2Time(_cursor.getString(_cursorIndexOfPhase2Time));
            _result.setPhase3Time(_cursor.getString(_cursorIndexOfPhase3Time));
            _result.setPhase4Time(_cursor.getString(_cursorIndexOfPhase4Time));
            _result.setPhase5Time(_cursor.getString(_cursorIndexOfPhase5Time));
            _result.setPhase6Time(_cursor.getString(_cursorIndexOfPhase6Time));
          } else {
            _result = null;
          }
          // No crop at the requested level becomes EmptyResultSetException, so subscribers must
          // handle an error rather than a missing value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Single that emits every crop in the table as a list, in whatever order SQLite
   * returns them, since the query has no ORDER BY.
   */
  @Override
  public Single<List<Crop>> getCrops() {
    final String _sql = "SELECT * FROM crops";
    // No arguments are bound, so the pooled query is used exactly as acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Crop>>() {
      public List<Crop> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfExp = _cursor.getColumnIndexOrThrow("exp");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfTakeFirst = _cursor.getColumnIndexOrThrow("takeFirst");
          final int _cursorIndexOfMaxPrice = _cursor.getColumnIndexOrThrow("maxPrice");
          final int _cursorIndexOfMinPrice = _cursor.getColumnIndexOrThrow("minPrice");
          final int _cursorIndexOfTimeHarvest = _cursor.getColumnIndexOrThrow("timeHarvest");
          final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
          final int _cursorIndexOfSanLuongMax = _cursor.getColumnIndexOrThrow("sanLuongMax");
          final int _cursorIndexOfPhase1Image = _cursor.getColumnIndexOrThrow("phase1Image");
          final int _cursorIndexOfPhase2Image = _cursor.getColumnIndexOrThrow("phase2Image");
          final int _cursorIndexOfPhase3Image = _cursor.getColumnIndexOrThrow("phase3Image");
          final int _cursorIndexOfPhase4Image = _cursor.getColumnIndexOrThrow("phase4Image");
          final int _cursorIndexOfPhase5Image = _cursor.getColumnIndexOrThrow("phase5Image");
          final int _cursorIndexOfPhase6Image = _cursor.getColumnIndexOrThrow("phase6Image");
          final int _cursorIndexOfPhase1Time = _cursor.getColumnIndexOrThrow("phase1Time");
          final int _cursorIndexOfPhase2Time = _cursor.getColumnIndexOrThrow("phase2Time");
          final int _cursorIndexOfPhase3Time = _cursor.getColumnIndexOrThrow("phase3Time");
          final int _cursorIndexOfPhase4Time = _cursor.getColumnIndexOrThrow("phase4Time");
          final int _cursorIndexOfPhase5Time = _cursor.getColumnIndexOrThrow("phase5Time");
          final int _cursorIndexOfPhase6Time = _cursor.getColumnIndexOrThrow("phase6Time");
          // The list is presized to the cursor's row count; for an empty table the loop below
          // never runs, and an empty list is emitted rather than an error.
          final List<Crop> _result = new ArrayList<Crop>(_cursor.getCount());
          // The cursor starts before the first row, so each pass of moveToNext maps exactly one
          // row into a fresh Crop until the rows run out.
          while(_cursor.moveToNext()) {
            final Crop _item;
            _item = new Crop();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setExp(_cursor.getString(_cursorIndexOfExp));
            _item.setLevel(_cursor.getString(_cursorIndexOfLevel));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTakeFirst);
            // Uses the same integer-to-boolean rule as the single-row reads: only a stored 0 gives
            // false.
            _item.setTakeFirst(_tmp != 0);
            _item.setMaxPrice(_cursor.getString(_cursorIndexOfMaxPrice));
            _item.setMinPrice(_cursor.getString(_cursorIndexOfMinPrice));
            _item.setTimeHarvest(_cursor.getString(_cursorIndexOfTimeHarvest));
            _item.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
            _item.setSanLuongMax(_cursor.getString(_cursorIndexOfSanLuongMax));
            _item.setPhase1Image(_cursor.getString(_cursorIndexOfPhase1Image));
            _item.setPhase2Image(_cursor.getString(_cursorIndexOfPhase2Image));
            _item.setPhase3Image(_cursor.getString(_cursorIndexOfPhase3Image));
            _item.setPhase4Image(_cursor.getString(_cursorIndexOfPhase4Image));
            _item.setPhase5Image(_cursor.getString(_cursorIndexOfPhase5Image));
            _item.setPhase6Image(_cursor.getString(_cursorIndexOfPhase6Image));
            _item.setPhase1Time(_cursor.getString(_cursorIndexOfPhase1Time));
            _item.setPhase2Time(_cursor.getString(_cursorIndexOfPhase2Time));
            _item.setPhase3Time(_cursor.getString(_cursorIndexOfPhase3Time));
            _item.setPhase4Time(_cursor.getString(_cursorIndexOfPhase4Time));
            _item.setPhase5Time(_cursor.getString(_cursorIndexOfPhase5Time));
            _item.setPhase6Time(_cursor.getString(_cursorIndexOfPhase6Time));
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other reads, the pooled query is released only when this callable is
      // garbage-collected, so later subscriptions can still run it.
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
