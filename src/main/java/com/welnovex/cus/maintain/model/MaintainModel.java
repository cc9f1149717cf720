package com.welnovex.cus.maintain.model;

import com.jeedsoft.common.advanced.db.dataset.Record;
import com.jeedsoft.quicksilver.base.model.EntityModel;

import java.sql.ResultSet;
import java.sql.Timestamp;

import org.json.JSONObject;

/**
 * 客服-小密系统维护
 * @ClassName: MaintainModel   
 *
 */
public class MaintainModel extends EntityModel{

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private String fId;
	private String fName;
	/**
	 * This is a boxed Integer, so it can be null; unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer fIndex;
	private String fUserId;
	private String fDepartmentId;
	private String fCreateUserId;
	private String fCreateDepartmentId;
	/**
	 * Both timestamps can be null on a model built with the no-argument constructor.
	 */
	private Timestamp fCreateTime;
	private String fUpdateUserId;
	private String fUpdateDepartmentId;
	private Timestamp fUpdateTime;
	private String U_ATM;
	private String U_BankUrl;
	private String U_BonusUrl;
	private String U_BranchUrl;
	private String U_eBillUrl;
	private String U_FirstMenu;
	private String U_MaintainType;
	private String U_SndMenuCredit;
	private String U_SndMenuDeposit;
	private String U_SndMenuE;
	private String U_SourceFrom;
	private String U_Tenant;
	
	/**
	 * All fields start as null here.
	 */
	public MaintainModel() {
		
	}
	
	/**
	 * Construction from a Record, ResultSet or JSONObject is left entirely to EntityModel; this
	 * class adds no mapping of its own.
	 */
	public MaintainModel(Record r) {
		super(r);
		
	}

	public MaintainModel(ResultSet rs) {
		super(rs);
		
	}

	public MaintainModel(JSONObject json) {
		super(json);
		
	}

	/**
	 * @return the fId
	 */
	public String getfId() {
		return fId;
	}

	/**
	 * @param fId the fId to set
	 */
	public void setfId(String fId) {
		this.fId = fId;
	}

	/**
	 * @return the fName
	 */
	public String getfName() {
		return fName;
	}

	/**
	 * @param fName the fName to set
	 */
	public void setfName(String fName) {
		this.fName = fName;
	}

	/**
	 * @return the fIndex
	 */
	public Integer getfIndex() {
		return fIndex;
	}

	/**
	 * @param fIndex the fIndex to set
	 */
	public void setfIndex(Integer fIndex) {
		this.fIndex = fIndex;
	}

	/**
	 * @return the fUserId
	 */
	public String getfUserId() {
		return fUserId;
	}

	/**
	 * @param fUserId the fUserId to set
	 */
	public void setfUserId(String fUserId) {
		this.fUserId = fUserId;
	}

	/**
	 * @return the fDepartmentId
	 */
	public String getfDepartmentId() {
		return fDepartmentId;
	}

	/**
	 * @param fDepartmentId the fDepartmentId to set
	 */
	public void setfDepartmentId(String fDepartmentId) {
		this.fDepartmentId = fDepartmentId;
	}

	/**
	 * @return the fCreateUserId
	 */
	public String getfCreateUserId() {
		return fCreateUserId;
	}

	/**
	 * @param fCreateUserId the fCreateUserId to set
	 */
	public void setfCreateUserId(String fCreateUserId) {
		this.fCreateUserId = fCreateUserId;
	}

	/**
	 * @return the fCreateDepartmentId
	 */
	public String getfCreateDepartmentId() {
		return fCreateDepartmentId;
	}

	/**
	 * @param fCreateDepartmentId the fCreateDepartmentId to set
	 */
	public void setfCreateDepartmentId(String fCreateDepartmentId) {
		this.fCreateDepartmentId = fCreateDepartmentId;
	}

	/**
	 * @return the fCreateTime
	 */
	public Timestamp getfCreateTime() {
		return fCreateTime;
	}

	/**
	 * @param fCreateTime the fCreateTime to set
	 */
	public void setfCreateTime(Timestamp fCreateTime) {
		this.fCreateTime = fCreateTime;
	}

	/**
	 * @return the fUpdateUserId
	 */
	public String getfUpdateUserId() {
		return fUpdateUserId;
	}

	/**
	 * @param fUpdateUserId the fUpdateUserId to set
	 */
	public void setfUpdateUserId(String fUpdateUserId) {
		this.fUpdateUserId = fUpdateUserId;
	}

	/**
	 * @return the fUpdateDepartmentId
	 */
	public String getfUpdateDepartmentId() {
		return fUpdateDepartmentId;
	}

	/**
	 * @param fUpdateDepartmentId the fUpdateDepartmentId to set
	 */
	public void setfUpdateDepartmentId(String fUpdateDepartmentId) {
		this.fUpdateDepartmentId = fUpdateDepartmentId;
	}

	/**
	 * @return the fUpdateTime
	 */
	public Timestamp getfUpdateTime() {
		return fUpdateTime;
	}

	/**
	 * @param fUpdateTime the fUpdateTime to set
	 */
	public void setfUpdateTime(Timestamp fUpdateTime) {
		this.fUpdateTime = fUpdateTime;
	}

	/**
	 * @return the u_ATM
	 */
	public String getU_ATM() {
		return U_ATM;
	}

	/**
	 * @param u_ATM the u_ATM to set
	 */
	public void setU_ATM(String u_ATM) {
		U_ATM = u_ATM;
	}

	/**
	 * @return the u_BankUrl
	 */
	public String getU_BankUrl() {
		return U_BankUrl;
	}

	/**
	 * @param u_BankUrl the u_BankUrl to set
	 */
	public void setU_BankUrl(String u_BankUrl) {
		U_BankUrl = u_BankUrl;
	}

	/**
	 * @return the u_BonusUrl
	 */
	public String getU_BonusUrl() {
		return U_BonusUrl;
	}

	/**
	 * @param u_BonusUrl the u_BonusUrl to set
	 */
	public void setU_BonusUrl(String u_BonusUrl) {
		U_BonusUrl = u_BonusUrl;
	}

	/**
	 * @return the u_BranchUrl
	 */
	public String getU_BranchUrl() {
		return U_BranchUrl;
	}

	/**
	 * @param u_BranchUrl the u_BranchUrl to set
	 */
	public void setU_BranchUrl(String u_BranchUrl) {
		U_BranchUrl = u_BranchUrl;
	}

	/**
	 * @return the u_eBillUrl
	 */
	public String getU_eBillUrl() {
		return U_eBillUrl;
	}

	/**
	 * @param u_eBillUrl the u_eBillUrl to set
	 */
	public void setU_eBillUrl(String u_eBillUrl) {
		U_eBillUrl = u_eBillUrl;
	}

	/**
	 * @return the u_FirstMenu
	 */
	public String getU_FirstMenu() {
		return U_FirstMenu;
	}

	/**
	 * @param u_FirstMenu the u_FirstMenu to set
	 */
	public void setU_FirstMenu(String u_FirstMenu) {
		U_FirstMenu = u_FirstMenu;
	}

	/**
	 * @return the u_MaintainType
	 */
	public String getU_MaintainType() {
		return U_MaintainType;
	}

	/**
	 * @param u_MaintainType the u_MaintainType to set
	 */
	public void setU_MaintainType(String u_MaintainType) {
		U_MaintainType = u_MaintainType;
	}

	/**
	 * @return the u_SndMenuCredit
	 */
	public String getU_SndMenuCredit() {
		return U_SndMenuCredit;
	}

	/**
	 * @param u_SndMenuCredit the u_SndMenuCredit to set
	 */
	public void setU_SndMenuCredit(String u_SndMenuCredit) {
		U_SndMenuCredit = u_SndMenuCredit;
	}

	/**
	 * @return the u_SndMenuDeposit
	 */
	public String getU_SndMenuDeposit() {
		return U_SndMenuDeposit;
	}

	/**
	 * @param u_SndMenuDeposit the u_SndMenuDeposit to set
	 */
	public void setU_SndMenuDeposit(String u_SndMenuDeposit) {
		U_SndMenuDeposit = u_SndMenuDeposit;
	}

	/**
	 * @return the u_SndMenuE
	 */
	public String getU_SndMenuE() {
		return U_SndMenuE;
	}

	/**
	 * @param u_SndMenuE the u_SndMenuE to set
	 */
	public void setU_SndMenuE(String u_SndMenuE) {
		U_SndMenuE = u_SndMenuE;
	}

	/**
	 * @return the u_SourceFrom
	 */
	public String getU_SourceFrom() {
		return U_SourceFrom;
	}

	/**
	 * @param u_SourceFrom the u_SourceFrom to set
	 */
	public void setU_SourceFrom(String u_SourceFrom) {
		U_SourceFrom = u_SourceFrom;
	}

	/**
	 * @return the u_Tenant
	 */
	public String getU_Tenant() {
		return U_Tenant;
	}

	/**
	 * @param u_Tenant the u_Tenant to set
	 */
	public void setU_Tenant(String u_Tenant) {
		U_Tenant = u_Tenant;
	}
	
}
