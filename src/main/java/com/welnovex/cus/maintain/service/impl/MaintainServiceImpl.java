/*
 * Reads maintenance info for a tenant through the DAO obtained from MaintainHome. When the first
 * element reports failure, it is replaced with a flat error object holding the flag, the message
 * and null link fields; otherwise the array is returned as the DAO built it.
 */
package com.welnovex.cus.maintain.service.impl;

import com.welnovex.cus.maintain.MaintainHome;
import com.welnovex.cus.maintain.model.MaintainModel;
import com.welnovex.cus.maintain.service.MaintainService;
import com.jeedsoft.quicksilver.base.service.impl.EntityServiceImpl;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * @ClassName: MaintainServiceImpl   
 *
 */
public class MaintainServiceImpl extends EntityServiceImpl<MaintainModel>  implements MaintainService{

	/**
     * Logger
     */
    private static final Logger logger = LoggerFactory.getLogger(MaintainServiceImpl.class);
    
	public MaintainServiceImpl() {
		// Binds this service to the unit id held in MaintainHome and to the model class.
		super(MaintainHome.UNIT_ID, MaintainModel.class);
	}
    
    /**
     * Both branches build a new JSONObject, so no key of the input survives; errorMsg "x" yields
     * Result false, ErrorMsg "x" and six keys set to JSONObject.NULL.
     */
    private JSONObject genCompleteErrorResponse(JSONObject resultObj, String errorMsg) {
    	if (resultObj == null) {
	        resultObj = new JSONObject();
	        
	        resultObj.put("Result", false);
	        resultObj.put("ErrorMsg", errorMsg);
	        // JSONObject.NULL keeps each key present with a null value, whereas putting a Java
	        // null would remove the key.
	        resultObj.put("U_BonusUrl", JSONObject.NULL);
	        resultObj.put("U_BankUrl", JSONObject.NULL);
	        resultObj.put("U_eBillUrl", JSONObject.NULL);
	        resultObj.put("U_BranchUrl", JSONObject.NULL);
	        resultObj.put("U_ATMResult", JSONObject.NULL);
	        resultObj.put("U_ChatMenu", JSONObject.NULL);
	    } else {
	        // 壓平處理結果
	        resultObj = new JSONObject();
	        
	        resultObj.put("Result", false);
	        resultObj.put("ErrorMsg", errorMsg);
	        resultObj.put("U_BonusUrl", JSONObject.NULL);
	        resultObj.put("U_BankUrl", JSONObject.NULL);
	        resultObj.put("U_eBillUrl", JSONObject.NULL);
	        resultObj.put("U_BranchUrl", JSONObject.NULL);
	        resultObj.put("U_ATMResult", JSONObject.NULL);
	        resultObj.put("U_ChatMenu", JSONObject.NULL);
	    }
    	
    	return resultObj;
    }

	@Override
	public JSONArray getMaintainInfo(String tenantCode) {
		logger.info("[getMaintainInfo] tenantCode: {}", tenantCode);
		JSONArray resultArray = MaintainHome.getDao().getMaintainInfo(tenantCode);
		logger.info("[getMaintainInfo] resultArray: {}", resultArray);
		
		// 壓平處理結果
		if (resultArray != null  && resultArray.length() > 0) {
	        // Only the first element is checked; any further elements pass through unchanged.
	        JSONObject resultObj = resultArray.getJSONObject(0);
	        logger.info("[getMaintainInfo] getMaintainInfoResult: {}", resultObj.toString());
	        
	        // getBoolean and getString throw JSONException if Result or ErrorMsg is missing or of
	        // the wrong type.
	        if (resultObj.getBoolean("Result") != true) {
	            String errorMsg = resultObj.getString("ErrorMsg");
	            
	            resultObj = genCompleteErrorResponse(resultObj, errorMsg);
	        	
	        	// 將處理後的 Result 加回
	        	resultArray.put(0, resultObj);
	        }
	        
		} 
		
		// A null or empty array from the DAO is returned as is.
		return resultArray;
	}

}
