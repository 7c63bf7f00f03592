/*
 * Declares no methods, so implementing it adds nothing callable.
 */
package com.jh.news.disclose.model;

public interface IDisclosedArrive {
}
