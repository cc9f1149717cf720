/*
 * Entity action contract for MaintainModel that adds nothing to EntityAction.
 */
package com.welnovex.cus.maintain.action;

import com.welnovex.cus.maintain.model.MaintainModel;
import com.jeedsoft.quicksilver.base.action.EntityAction;

public interface MaintainAction extends EntityAction<MaintainModel> {
}
