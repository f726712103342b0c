/*
 * Defines a Room database with five tables (crops, items, crop_bag, item_bag, admin_market) and
 * hands out one DAO per data-access interface. createOpenHelper gives Room's open helper the
 * create and drop statements, the callback dispatch on create and open, and validateMigration,
 * which compares each table's live structure with the expected one. Each DAO getter builds its DAO
 * lazily, at most once, and passes it this database. All DAOs therefore share one connection, one
 * transaction state and one invalidation tracker. clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums the file.
 */
package com.priroto.data.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class FarmMakeMoneyDB_Impl extends FarmMakeMoneyDB {
  /**
   * Volatile, so a thread that returns on the getter's unlocked fast path sees a fully constructed
   * DAO.
   */
  private volatile CropDao _cropDao;

  private volatile ItemDao _itemDao;

  private volatile CropBagDao _cropBagDao;

  private volatile ItemBagDao _itemBagDao;

  private volatile AdminMarketDao _adminMarketDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper calls the methods below as the file is
    // created, opened or migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is the primary key. IF NOT EXISTS makes a rerun over
        // existing tables harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crops` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `exp` TEXT NOT NULL, `level` TEXT NOT NULL, `takeFirst` INTEGER NOT NULL, `maxPrice` TEXT NOT NULL, `minPrice` TEXT NOT NULL, `timeHarvest` TEXT NOT NULL, `photo` TEXT NOT NULL, `sanLuongMax` TEXT NOT NULL, `phase1Image` TEXT NOT NULL, `phase2Image` TEXT NOT NULL, `phase3Image` TEXT NOT NULL, `phase4Image` TEXT NOT NULL, `phase5Image` TEXT NOT NULL, `phase6Image` TEXT NOT NULL, `phase1Time` TEXT NOT NULL, `phase2Time` TEXT NOT NULL, `phase3Time` TEXT NOT NULL, `phase4Time` TEXT NOT NULL, `phase5Time` TEXT NOT NULL, `phase6Time` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `photo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crop_bag` (`id` TEXT NOT NULL, `numbers` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_bag` (`id` TEXT NOT NULL, `numbers` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `admin_market` (`id` TEXT NOT NULL, `price` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // RoomOpenHelper reads the hash stored here on open and compares it with the one it was
        // given. A mismatch means the schema changed without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"426a098594675ee51426c0f3c9d49f6b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables and leaves room_master_table in place. RoomOpenHelper
        // pairs this with createAllTables when it rebuilds the schema instead of migrating.
        _db.execSQL("DROP TABLE IF EXISTS `crops`");
        _db.execSQL("DROP TABLE IF EXISTS `items`");
        _db.execSQL("DROP TABLE IF EXISTS `crop_bag`");
        _db.execSQL("DROP TABLE IF EXISTS `item_bag`");
        _db.execSQL("DROP TABLE IF EXISTS `admin_market`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the database builder. It is null when none
        // were added, and the callbacks run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is recorded and change tracking is set up before user callbacks run, so a
        // callback already sees an initialized database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each expected column is described as name, SQL type, not-null flag and primary-key
        // position. Position 1 marks the single key column and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsCrops = new HashMap<String, TableInfo.Column>(22);
        _columnsCrops.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCrops.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsCrops.put("exp", new TableInfo.Column("exp", "TEXT", true, 0));
        _columnsCrops.put("level", new TableInfo.Column("level", "TEXT", true, 0));
        // takeFirst is the only INTEGER column. A table whose live type for it differs fails the
        // check below.
        _columnsCrops.put("takeFirst", new TableInfo.Column("takeFirst", "INTEGER", true, 0));
        _columnsCrops.put("maxPrice", new TableInfo.Column("maxPrice", "TEXT", true, 0));
        _columnsCrops.put("minPrice", new TableInfo.Column("minPrice", "TEXT", true, 0));
        _columnsCrops.put("timeHarvest", new TableInfo.Column("timeHarvest", "TEXT", true, 0));
        _columnsCrops.put("photo", new TableInfo.Column("photo", "TEXT", true, 0));
        _columnsCrops.put("sanLuongMax", new TableInfo.Column("sanLuongMax", "TEXT", true, 0));
        _columnsCrops.put("phase1Image", new TableInfo.Column("phase1Image", "TEXT", true, 0));
        _columnsCrops.put("phase2Image", new TableInfo.Column("phase2Image", "TEXT", true, 0));
        _columnsCrops.put("phase3Image", new TableInfo.Column("phase3Image", "TEXT", true, 0));
        _columnsCrops.put("phase4Image", new TableInfo.Column("phase4Image", "TEXT", true, 0));
        _columnsCrops.put("phase5Image", new TableInfo.Column("phase5Image", "TEXT", true, 0));
        _columnsCrops.put("phase6Image", new TableInfo.Column("phase6Image", "TEXT", true, 0));
        _columnsCrops.put("phase1Time", new TableInfo.Column("phase1Time", "TEXT", true, 0));
        _columnsCrops.put("phase2Time", new TableInfo.Column("phase2Time", "TEXT", true, 0));
        _columnsCrops.put("phase3Time", new TableInfo.Column("phase3Time", "TEXT", true, 0));
        _columnsCrops.put("phase4Time", new TableInfo.Column("phase4Time", "TEXT", true, 0));
        _columnsCrops.put("phase5Time", new TableInfo.Column("phase5Time", "TEXT", true, 0));
        _columnsCrops.put("phase6Time", new TableInfo.Column("phase6Time", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrops = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrops = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrops = new TableInfo("crops", _columnsCrops, _foreignKeysCrops, _indicesCrops);
        // TableInfo.read inspects the live table. equals compares columns, foreign keys and
        // indices, and any difference throws, which stops the database from opening and reports
        // both shapes.
        final TableInfo _existingCrops = TableInfo.read(_db, "crops");
        if (! _infoCrops.equals(_existingCrops)) {
          throw new IllegalStateException("Migration didn't properly handle crops(com.priroto.data.crop.Crop).\n"
                  + " Expected:\n" + _infoCrops + "\n"
                  + " Found:\n" + _existingCrops);
        }
        // The same expected-versus-live check, repeated for items.
        final HashMap<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(3);
        _columnsItems.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsItems.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsItems.put("photo", new TableInfo.Column("photo", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItems = new TableInfo("items", _columnsItems, _foreignKeysItems, _indicesItems);
        final TableInfo _existingItems = TableInfo.read(_db, "items");
        if (! _infoItems.equals(_existingItems)) {
          throw new IllegalStateException("Migration didn't properly handle items(com.priroto.data.item.Item).\n"
                  + " Expected:\n" + _infoItems + "\n"
                  + " Found:\n" + _existingItems);
        }
        // The same check for crop_bag, matching the columns that CropBagDao_Impl binds and reads.
        final HashMap<String, TableInfo.Column> _columnsCropBag = new HashMap<String, TableInfo.Column>(3);
        _columnsCropBag.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCropBag.put("numbers", new TableInfo.Column("numbers", "TEXT", true, 0));
        _columnsCropBag.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCropBag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCropBag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCropBag = new TableInfo("crop_bag", _columnsCropBag, _foreignKeysCropBag, _indicesCropBag);
        final TableInfo _existingCropBag = TableInfo.read(_db, "crop_bag");
        if (! _infoCropBag.equals(_existingCropBag)) {
          throw new IllegalStateException("Migration didn't properly handle crop_bag(com.priroto.data.bag.CropBag).\n"
                  + " Expected:\n" + _infoCropBag + "\n"
                  + " Found:\n" + _existingCropBag);
        }
        // The same check for item_bag, which has only id and numbers.
        final HashMap<String, TableInfo.Column> _columnsItemBag = new HashMap<String, TableInfo.Column>(2);
        _columnsItemBag.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsItemBag.put("numbers", new TableInfo.Column("numbers", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemBag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemBag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemBag = new TableInfo("item_bag", _columnsItemBag, _foreignKeysItemBag, _indicesItemBag);
        final TableInfo _existingItemBag = TableInfo.read(_db, "item_bag");
        if (! _infoItemBag.equals(_existingItemBag)) {
          throw new IllegalStateException("Migration didn't properly handle item_bag(com.priroto.data.bag.ItemBag).\n"
                  + " Expected:\n" + _infoItemBag + "\n"
                  + " Found:\n" + _existingItemBag);
        }
        // The same check for admin_market, which has id and price.
        final HashMap<String, TableInfo.Column> _columnsAdminMarket = new HashMap<String, TableInfo.Column>(2);
        _columnsAdminMarket.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsAdminMarket.put("price", new TableInfo.Column("price", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdminMarket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdminMarket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdminMarket = new TableInfo("admin_market", _columnsAdminMarket, _foreignKeysAdminMarket, _indicesAdminMarket);
        final TableInfo _existingAdminMarket = TableInfo.read(_db, "admin_market");
        if (! _infoAdminMarket.equals(_existingAdminMarket)) {
          throw new IllegalStateException("Migration didn't properly handle admin_market(com.priroto.data.market.AdminMarket).\n"
                  + " Expected:\n" + _infoAdminMarket + "\n"
                  + " Found:\n" + _existingAdminMarket);
        }
      }
    }, "426a098594675ee51426c0f3c9d49f6b", "e0771185bdf0fe416063b4c864482f75");
    // The database file name comes from the builder configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite open helper implementation
    // backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches these five table names. A write to any of them notifies observers
    // registered for that table.
    return new InvalidationTracker(this, "crops","items","crop_bag","item_bag","admin_market");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No table declares foreign keys, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `crops`");
      _db.execSQL("DELETE FROM `items`");
      _db.execSQL("DELETE FROM `crop_bag`");
      _db.execSQL("DELETE FROM `item_bag`");
      _db.execSQL("DELETE FROM `admin_market`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint copies the write-ahead log into the main file so that VACUUM can
      // shrink it. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CropDao cropDao() {
    // Double-checked locking: the unlocked read serves the common case. The second null check
    // inside the lock stops two racing threads from each creating a CropDao_Impl.
    if (_cropDao != null) {
      return _cropDao;
    } else {
      synchronized(this) {
        if(_cropDao == null) {
          _cropDao = new CropDao_Impl(this);
        }
        return _cropDao;
      }
    }
  }

  @Override
  public ItemDao itemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  @Override
  public CropBagDao cropBagDao() {
    if (_cropBagDao != null) {
      return _cropBagDao;
    } else {
      synchronized(this) {
        if(_cropBagDao == null) {
          _cropBagDao = new CropBagDao_Impl(this);
        }
        return _cropBagDao;
      }
    }
  }

  @Override
  public ItemBagDao itemBagDao() {
    if (_itemBagDao != null) {
      return _itemBagDao;
    } else {
      synchronized(this) {
        if(_itemBagDao == null) {
          _itemBagDao = new ItemBagDao_Impl(this);
        }
        return _itemBagDao;
      }
    }
  }

  @Override
  public AdminMarketDao adminMarketDao() {
    if (_adminMarketDao != null) {
      return _adminMarketDao;
    } else {
      synchronized(this) {
        if(_adminMarketDao == null) {
          _adminMarketDao = new AdminMarketDao_Impl(this);
        }
        return _adminMarketDao;
      }
    }
  }
}
