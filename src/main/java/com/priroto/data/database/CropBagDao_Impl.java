/*
 * Stores and reads CropBag rows in the crop_bag table through a shared RoomDatabase. The
 * constructor builds three reusable statements once: an insert that replaces a row with the same
 * id, an update matched by id, and a delete of every row. Each write method runs its statement
 * between beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls
 * back the whole call. The two reads return RxJava Singles whose query runs only on subscription
 * and maps each cursor row to a new CropBag through its setters.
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

import com.priroto.data.bag.CropBag;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CropBagDao_Impl extends CropBagDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert statement for this DAO's lifetime; both insert methods reuse it for every row
   * instead of preparing it again.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCropBag;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCropBag;

  /**
   * A pooled statement that must be taken with acquire and handed back with release after each
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCropBags;

  public CropBagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCropBag = new EntityInsertionAdapter<CropBag>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict SQLite deletes the old row before inserting. For example, inserting id
        // "a" with numbers "5" when "a" already holds "3" leaves a single row "a" with "5".
        return "INSERT OR REPLACE INTO `crop_bag`(`id`,`numbers`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropBag value) {
        // A null field is bound as SQL NULL. The schema declares every crop_bag column NOT NULL,
        // so such a row fails with a constraint error and the surrounding transaction rolls back.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNumbers() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumbers());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__updateAdapterOfCropBag = new EntityDeletionOrUpdateAdapter<CropBag>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 3 carry the new values and parameter 4 picks the row. An object whose id
        // matches no row changes nothing.
        return "UPDATE OR REPLACE `crop_bag` SET `id` = ?,`numbers` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropBag value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNumbers() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumbers());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The WHERE id comes from the same getter as the SET id, so an update can never move a row
        // to a different key.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCropBags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM crop_bag";
        return _query;
      }
    };
  }

  @Override
  public void insertCropBags(List<CropBag> cropBagList) {
    // One transaction covers the whole list. Either every row is written, or an exception leaves
    // the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCropBag.insert(cropBagList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCropBag(CropBag cropBag) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCropBag.insert(cropBag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCropBag(CropBag cropBag) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCropBag.handle(cropBag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(List<CropBag> cropBag) {
    __db.beginTransaction();
    try {
      // Writes made by the superclass implementation through this database share this transaction
      // and commit only if it returns without throwing.
      super.updateData(cropBag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCropBags() {
    // The statement is acquired before the transaction and released in the finally block, so it
    // goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCropBags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCropBags.release(_stmt);
    }
  }

  @Override
  public Single<CropBag> getCropBagById(String idCrop) {
    final String _sql = "SELECT * FROM crop_bag WHERE id = ?";
    // Takes a pooled query sized for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because "id = NULL" matches no row in SQL, the Single then fails with
    // EmptyResultSetException.
    if (idCrop == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idCrop);
    }
    // Nothing runs until subscription, and each new subscription queries the table again.
    return Single.fromCallable(new Callable<CropBag>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public CropBag call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNumbers = _cursor.getColumnIndexOrThrow("numbers");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final CropBag _result;
          // Only the first row is read. Since id is the primary key, at most one row can match.
          if(_cursor.moveToFirst()) {
            _result = new CropBag();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpNumbers;
            _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
            _result.setNumbers(_tmpNumbers);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row is reported as an error signal.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<CropBag>> getCropBags() {
    final String _sql = "SELECT * FROM crop_bag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<CropBag>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CropBag> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNumbers = _cursor.getColumnIndexOrThrow("numbers");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          // The list is presized to the row count. An empty table yields an empty list, not an
          // error.
          final List<CropBag> _result = new ArrayList<CropBag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CropBag _item;
            _item = new CropBag();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNumbers;
            _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
            _item.setNumbers(_tmpNumbers);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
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
    });
  }
}
