/*
 * Implements ItemBagDao over Room. The constructor builds three write paths once and binds them to
 * __db: insert-or-replace, update-or-replace keyed by id, and delete-all. A write commits only if
 * no exception escapes before setTransactionSuccessful; otherwise endTransaction rolls it back.
 * Reads bind their arguments at call time, and each row becomes a new ItemBag filled through
 * setters. updateData hands off to the base class while a transaction is open, so all the database
 * work done there commits or rolls back together.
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

import com.priroto.data.bag.ItemBag;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the item_bag table. Each write runs in its own transaction on __db, and each read
 * returns a Single that queries only when subscribed. The item field of ItemBag is @Ignore, so
 * only id and numbers are stored.
 */
public class ItemBagDao_Impl extends ItemBagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfItemBag;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfItemBag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItemBags;

  public ItemBagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id to parameter 1 and numbers to parameter 2. A null getter value binds SQL NULL
    // instead of failing in Java. With OR REPLACE, an insert that hits a uniqueness conflict
    // replaces the conflicting row instead of failing.
    this.__insertionAdapterOfItemBag = new EntityInsertionAdapter<ItemBag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `item_bag`(`id`,`numbers`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemBag value) {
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
      }
    };
    this.__updateAdapterOfItemBag = new EntityDeletionOrUpdateAdapter<ItemBag>(__db) {
      @Override
      public String createQuery() {
        // Parameter 3 is the WHERE key. The row is matched by the entity's own id, and the id is
        // written back unchanged.
        return "UPDATE OR REPLACE `item_bag` SET `id` = ?,`numbers` = ? WHERE `id` = ?";
      }

      // Parameter 3 repeats getId(): for an ItemBag with id "a", both the SET id and the WHERE key
      // are "a". A null id binds NULL into the WHERE clause, and because NULL = NULL is not true
      // in SQL, no row is updated.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItemBag value) {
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
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    // acquire() may hand out one compiled statement that is reused across calls, so each use must
    // be followed by release().
    this.__preparedStmtOfDeleteAllItemBags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM item_bag";
        return _query;
      }
    };
  }

  @Override
  public void insertItemBags(List<ItemBag> itemBags) {
    __db.beginTransaction();
    try {
      // insert(List) writes every element inside this single transaction, so an exception on any
      // element also rolls back the ones already written. An empty list writes nothing.
      __insertionAdapterOfItemBag.insert(itemBags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItemBag(ItemBag itemBag) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemBag.insert(itemBag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItemBag(ItemBag itemBag) {
    __db.beginTransaction();
    try {
      // handle() binds and runs the UPDATE. Its affected-row count is discarded, so updating an id
      // that is not in the table silently changes nothing.
      __updateAdapterOfItemBag.handle(itemBag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(List<ItemBag> itemBags) {
    __db.beginTransaction();
    try {
      // The base implementation runs with this transaction already open. Any nested
      // beginTransaction calls it makes join this outer one, and nothing commits until
      // endTransaction below.
      super.updateData(itemBags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItemBags() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItemBags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItemBags.release(_stmt);
    }
  }

  /**
   * The id is bound now into a pooled RoomSQLiteQuery, but the SQL runs only on subscription, on
   * the subscribing thread, and runs again for each subscription. A null id matches no row under
   * =, so it ends in EmptyResultSetException.
   */
  @Override
  public Single<ItemBag> getItemBagById(String id) {
    final String _sql = "SELECT * FROM item_bag WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<ItemBag>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ItemBag call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNumbers = _cursor.getColumnIndexOrThrow("numbers");
          final ItemBag _result;
          // Reads only the first row the cursor returns; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ItemBag();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpNumbers;
            _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
            _result.setNumbers(_tmpNumbers);
          } else {
            _result = null;
          }
          // A missing row reaches the subscriber as an error on the Single rather than a null
          // value, because a Single cannot emit null.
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
  public Single<List<ItemBag>> getItemBags() {
    final String _sql = "SELECT * FROM item_bag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ItemBag>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ItemBag> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfNumbers = _cursor.getColumnIndexOrThrow("numbers");
          // The list is sized from getCount(), so 3 rows give a list of exactly 3 bags in cursor
          // order. Zero rows give an empty list, delivered as a success.
          final List<ItemBag> _result = new ArrayList<ItemBag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemBag _item;
            _item = new ItemBag();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNumbers;
            _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
            _item.setNumbers(_tmpNumbers);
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
