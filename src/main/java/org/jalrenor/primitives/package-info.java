/**
 * Treats every parameter in this package as non-null by default, unless it is annotated otherwise.
 */
@ParametersAreNonnullByDefault
package org.jalrenor.primitives;

import javax.annotation.ParametersAreNonnullByDefault;
