/*
 * Chooses and runs the CBS/IBS calculator for the incidence code in the parameters. The classes
 * that ToolReflections reports as implementing InterfaceCbsIbs in the impl subpackage are
 * instantiated one by one. The first whose getIncidencia list holds a code equal, ignoring case,
 * to params.incidenciaCbsIbs() receives the parameters. No match raises E.RULES.000001; reflection
 * errors are printed and rethrown as E.RULES.000002.
 */
package com.fenrevio.basementorrules.impostos.cbsibs;

import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;
import com.fenrevio.basementorrules.exceptions.ExceptionImpostoCbsIbs;
import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;
import com.fenrevio.basementorrules.impostos.cbsibs.constants.EnumConstNFeIncidenciaCbsIbs;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsCalculado;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsParams;
import com.fenrevio.basementortools.tools.reflections.ToolReflections;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Optional;

public class CompImpostoCbsIbs extends BaseValoresCalculados {

    /**
     * Returns a fresh instance on each call; the class holds no fields, so nothing is shared
     * between calls.
     */
    public static CompImpostoCbsIbs get() {
        return new CompImpostoCbsIbs();
    }

    public CbsIbsCalculado calcular(final CbsIbsParams.ParamsBuilder params) throws ExceptionImpostoCbsIbs {
        try {
            List<Class> listeners = ToolReflections.getClassesFromInterface((InterfaceCbsIbs.class.getPackage().getName() + ".impl"), InterfaceCbsIbs.class);
            InterfaceCbsIbs found = filter(listeners, params);
            if (found == null) {
                throw new ExceptionImpostoCbsIbs("E.RULES.000001", params.incidenciaCbsIbs());
            }
            return found.calcular(params);
        } catch (InstantiationException | IllegalArgumentException | InvocationTargetException | ExceptionErroProgramacao | IllegalAccessException e) {
            e.printStackTrace();
            throw new ExceptionImpostoCbsIbs("E.RULES.000002", e, e.getMessage());
        }

    }

    private static InterfaceCbsIbs filter(List<Class> listeners,
                                          CbsIbsParams.ParamsBuilder params) throws InstantiationException,
            IllegalAccessException,
            IllegalArgumentException,
            InvocationTargetException {
        for (Class clazz : listeners) {
            // Uses the first declared constructor with no arguments, so every implementation needs
            // one that takes none. Instances are created anew on each lookup, and when two classes
            // share a code, the one listed first wins.
            InterfaceCbsIbs calc = (InterfaceCbsIbs) clazz.getDeclaredConstructors()[0].newInstance();

            EnumConstNFeIncidenciaCbsIbs cst = params.incidenciaCbsIbs();
            Optional<EnumConstNFeIncidenciaCbsIbs> found = calc
                    .getIncidencia()
                    .stream()
                    .filter(i -> i.getCodigo().equalsIgnoreCase(cst.getCodigo()))
                    .findFirst();
            if (found.isPresent()) {
                return calc;
            }
        }
        return null;
    }


}
