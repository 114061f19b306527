package app.lanvalor.com.ui.help.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Define the scope for Help package components
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface HelpScope {
}
