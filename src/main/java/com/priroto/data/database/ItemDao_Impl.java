/*
 * Implements ItemDao on Room for Item rows with id, name and photo columns. The constructor
 * prepares three reusable write paths on __db. Each write method runs its statement between
 * beginTransaction and endTransaction, so a thrown exception leaves the table as it was. The two
 * reads return lazy Singles that copy cursor columns into new Item objects through setters.
 * getItemById reports a missing row as an error, while getItems reports an empty table as an empty
 * list. updateData runs the base class's logic inside a single transaction.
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

import com.priroto.data.item.Item;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the items table. Each write runs in its own transaction. The numbers field of Item
 * is @Ignore, so it is neither stored nor read back.
 */
public class ItemDao_Impl extends ItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfItem;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on the primary key is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `items`(`id`,`name`,`photo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // Null fields bind as SQL NULL. Every column is NOT NULL, so SQLite would then reject the
        // row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto());
        }
      }
    };
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // The id binds twice, as the new id and as the WHERE key, so an update never moves a row
        // to another id.
        return "UPDATE OR REPLACE `items` SET `id` = ?,`name` = ?,`photo` = ? WHERE `id` = ?";
      }

      // Positions follow the SET list and then the WHERE clause. For example, an Item with id
      // "i1", name "Hoe" and a null photo binds "i1", "Hoe", NULL, "i1".
      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    // A DELETE with no WHERE clause clears every row. The statement object is shared across calls
    // and is handed out by acquire().
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM items";
        return _query;
      }
    };
  }

  @Override
  public void insertItems(List<Item> items) {
    __db.beginTransaction();
    try {
      // Every item in the list is inserted inside this transaction, so a failure part-way through
      // rolls back the earlier rows as well.
      __insertionAdapterOfItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(Item item) {
    __db.beginTransaction();
    try {
      // An item whose id matches no row updates nothing and raises no error, because the
      // affected-row count from handle() is discarded.
      __updateAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(List<Item> items) {
    __db.beginTransaction();
    try {
      // Whatever the base implementation does runs inside this transaction, so its steps commit
      // together or not at all.
      super.updateData(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItems() {
    // Acquired outside the try and released after endTransaction in finally, so the shared
    // statement is always returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  @Override
  public Single<Item> getItemById(String id) {
    final String _sql = "SELECT * FROM items WHERE id = ?";
    // The id is bound eagerly into a pooled query object, but no SQL runs until subscription. Each
    // subscription re-executes the query against the table as it is at that moment.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<Item>() {
      @Override
      public Item call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails the Single with IllegalArgumentException if the result has
          // no column by one of these names.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
          final Item _result;
          // Only the first matching row is read.
          if(_cursor.moveToFirst()) {
            _result = new Item();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _result.setPhoto(_tmpPhoto);
          } else {
            _result = null;
          }
          // An unmatched id ends here, and so does a null id, since NULL never equals anything
          // under SQL's =. Subscribers then get EmptyResultSetException instead of a null item.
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

  @Override
  public Single<List<Item>> getItems() {
    final String _sql = "SELECT * FROM items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
          // Capacity comes from the row count, so 3 rows give a list of exactly 3 items in cursor
          // order. An empty table yields an empty list, not an error.
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Item _item;
            _item = new Item();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _item.setPhoto(_tmpPhoto);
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
