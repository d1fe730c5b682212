package com.renvelia.collage.business.fragment
