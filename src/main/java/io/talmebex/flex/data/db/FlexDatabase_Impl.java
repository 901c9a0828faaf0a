package io.talmebex.flex.data.db;

import offers.dao.ShowroomOffersDao;

public final class FlexDatabase_Impl extends FlexDatabase {
  /**
   * Volatile, so a DAO instance written by one thread is visible to others.
   */
  public volatile ShowroomOffersDao _showroomOffersDao;

}
