package com.cyberia.game.bean;

/**
 * The member's sub-account (小号) list, handed to MenuOneContract.View.getXHListSuccess.
 */
public class XHUserNameInfo {
}
