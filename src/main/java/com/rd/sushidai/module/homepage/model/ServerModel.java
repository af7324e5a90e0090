/*
 * Carries two server addresses from the servers response; SplashAct uses appServer as the base URL
 * and passes imageServer to setUserId.
 */
package com.rd.sushidai.module.homepage.model;

/**
 * 
 * 域名接口地址
 *
 */
public class ServerModel {
	String appServer;
	String imageServer;
	public String getAppServer() {
		return appServer;
	}
	public void setAppServer(String appServer) {
		this.appServer = appServer;
	}
	public String getImageServer() {
		return imageServer;
	}
	public void setImageServer(String imageServer) {
		this.imageServer = imageServer;
	}
	
}
