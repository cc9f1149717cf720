/*
 * Adds one call to the generic MaintainModel entity API: it returns the maintenance settings for
 * the tenant code carried in the request.
 */
package com.welnovex.cus.maintain.api;

import com.welnovex.cus.maintain.model.MaintainModel;
import com.jeedsoft.quicksilver.base.api.EntityApi;
import com.jeedsoft.quicksilver.base.type.ApiContext;
import com.jeedsoft.quicksilver.base.type.JsonResult;

public interface MaintainApi extends EntityApi<MaintainModel> {
	/**
	 * 依租戶代碼取得維護設定
	 */
	public JsonResult getSettings(ApiContext api);
}
