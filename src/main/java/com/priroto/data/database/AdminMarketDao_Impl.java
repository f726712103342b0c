/*
 * Room data access for the admin_market table, which holds an item id and a price, both stored as
 * text. Each write runs inside a transaction that is committed only if the statement completes, so
 * a failure partway through a batch leaves the table unchanged. Each read builds a bound query up
 * front and returns a Single whose callable runs that query against the database every time it is
 * subscribed.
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

import com.priroto.data.market.AdminMarket;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AdminMarketDao_Impl extends AdminMarketDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAdminMarket;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdminMarket;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAdminMarkets;

  public AdminMarketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose id already exists is overwritten instead of raising a
    // conflict.
    this.__insertionAdapterOfAdminMarket = new EntityInsertionAdapter<AdminMarket>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `admin_market`(`id`,`price`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdminMarket value) {
        // A null getter binds SQL NULL, and the placeholder numbers follow the column list: 1 for
        // id and 2 for price.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrice());
        }
      }
    };
    this.__updateAdapterOfAdminMarket = new EntityDeletionOrUpdateAdapter<AdminMarket>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on the entity's own id, so an object updates only the row with
        // that id, and an object whose id has no row changes nothing.
        return "UPDATE OR REPLACE `admin_market` SET `id` = ?,`price` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdminMarket value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrice());
        }
        // Binding 3 repeats the id for the WHERE placeholder.
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAdminMarkets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM admin_market";
        return query;
      }
    };
  }

  @Override
  public void insertAdminMarkets(List<AdminMarket> cropBags) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, and an empty list writes nothing.
      __insertionAdapterOfAdminMarket.insert(cropBags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAdminMarket(AdminMarket cropBag) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAdminMarket.handle(cropBag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(List<AdminMarket> cropBags) {
    __db.beginTransaction();
    try {
      // The base class's updateData is wrapped in a transaction, so the writes it makes through
      // this database commit together or not at all.
      super.updateData(cropBags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAdminMarkets() {
    // The shared statement is compiled once and reused. Releasing it in finally, after ending the
    // transaction, returns it to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAdminMarkets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAdminMarkets.release(_stmt);
    }
  }

  @Override
  public Single<AdminMarket> getAdminMarketById(String cropId) {
    final String _sql = "SELECT * FROM admin_market WHERE id = ?";
    // The statement is acquired and bound when this method is called, not on subscribe, and is
    // released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL never matches in SQL, so a null id always ends in
    // EmptyResultSetException.
    if (cropId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropId);
    }
    return Single.fromCallable(new Callable<AdminMarket>() {
      @Override
      public AdminMarket call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final AdminMarket _result;
          // Only the first matching row is read.
          if(_cursor.moveToFirst()) {
            _result = new AdminMarket();
            _result.setItemId(_cursor.getString(_cursorIndexOfItemId));
            _result.setPrice(_cursor.getString(_cursorIndexOfPrice));
          } else {
            _result = null;
          }
          if(_result == null) {
            // A missing row reaches the subscriber as onError with this exception instead of a
            // null value.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AdminMarket>> getAdminMarkets() {
    final String _sql = "SELECT * FROM admin_market";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<AdminMarket>>() {
      @Override
      public List<AdminMarket> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          // The list is sized from the row count up front, and an empty table yields an empty list
          // rather than an error.
          final List<AdminMarket> _result = new ArrayList<AdminMarket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdminMarket _item;
            _item = new AdminMarket();
            _item.setItemId(_cursor.getString(_cursorIndexOfItemId));
            _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
