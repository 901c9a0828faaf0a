/*
 * Declares a Room database with a single entity table, schema version 1 and no schema export, and
 * exposes the showroom offers DAO.
 */
package io.talmebex.flex.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.offer.db.OfferDbEntity;
import offers.dao.ShowroomOffersDao;

@Database(entities = {OfferDbEntity.class}, version = 1, exportSchema = false)
public abstract class FlexDatabase extends RoomDatabase {

    public abstract ShowroomOffersDao showroomOffersDao();
}
