/*
 * Binds the generic entity action base to the maintain unit by passing it MaintainHome's
 * identifier and the MaintainModel class.
 */
package com.welnovex.cus.maintain.action.impl;

import com.welnovex.cus.maintain.MaintainHome;
import com.welnovex.cus.maintain.action.MaintainAction;
import com.welnovex.cus.maintain.model.MaintainModel;
import com.jeedsoft.quicksilver.base.action.impl.EntityActionImpl;

public class MaintainActionImpl extends EntityActionImpl<MaintainModel> implements MaintainAction {

	public MaintainActionImpl() {
		super(MaintainHome.UNIT_ID, MaintainModel.class);
	}
}
