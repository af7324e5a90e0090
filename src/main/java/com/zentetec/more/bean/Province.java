/*
 * Serializable holder for a province's name, code and type plus its cityList, an untyped List
 * whose element type is not fixed here; the class has only getters and setters.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable{

	private String name;
	private String code;
	private int type;
	private List cityList; //市列表
	
	public List getCityList() {
		return cityList;
	}
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public int getType() {
		return type;
	}
	public void setCityList(List cityList) {
		this.cityList = cityList;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	
}
