/*
 * Declares no methods; implementing it adds nothing callable.
 */
package com.jh.news.favor.controller;

public interface IAddResult {
}
