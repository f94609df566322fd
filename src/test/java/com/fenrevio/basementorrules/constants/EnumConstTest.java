/*
 * Checks enum lookups by code. get accepts a short, a String or an int and matches them on their
 * text. An unknown value or null makes get throw, while valueOfCodigo returns null instead.
 */
package com.fenrevio.basementorrules.constants;

import com.fenrevio.basementor.exceptions.ExceptionEnumValueNotFound;
import com.fenrevio.basementorrules.impostos.cbsibs.constants.EnumConstNFeIncidenciaCbsIbs;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class EnumConstTest {

    @Test
    void getMatchesOnTheTextOfTheValue() {
        // (short) 1 and the String "0" both resolve, so the lookup compares text, not the Java
        // type.
        assertEquals(EnumConstSimNaoImp.SIM, EnumConstSimNaoImp.get((short) 1));
        assertEquals(EnumConstSimNaoImp.NAO, EnumConstSimNaoImp.get("0"));
        assertEquals(EnumConstTipoCalcImp.HABILITAR, EnumConstTipoCalcImp.get(2));
    }

    @Test
    void getOfAnUnknownValueThrows() {
        // "S" is not one of the codes, so get throws instead of returning null.
        assertThrows(ExceptionEnumValueNotFound.class, () -> EnumConstSimNaoImp.get("S"));
        assertThrows(ExceptionEnumValueNotFound.class, () -> EnumConstTipoCalcImp.get(null));
    }

    @Test
    void incidenceByCode() {
        assertEquals(EnumConstNFeIncidenciaCbsIbs.DIFERIMENTO, EnumConstNFeIncidenciaCbsIbs.valueOfCodigo("510"));
        // valueOfCodigo signals a miss with null, both for an unknown code and for null.
        assertNull(EnumConstNFeIncidenciaCbsIbs.valueOfCodigo("999"));
        assertNull(EnumConstNFeIncidenciaCbsIbs.valueOfCodigo(null));
    }
}
