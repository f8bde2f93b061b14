// Stand-in for TopOn's ad info, handed to its ad callbacks. A plain stand-in: it carries nothing.
package com.anythink.core.api;

public class ATAdInfo {
}
